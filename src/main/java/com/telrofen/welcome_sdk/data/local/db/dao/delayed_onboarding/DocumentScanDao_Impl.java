/*
 * Implements the document-scan DAO on Room. Inserts and updates of DocumentScanEntity run inside a
 * database transaction behind a deferred RxJava Single or Completable, and two reads return a
 * Maybe by id and a Single list of rows. SQL text, column names and the stored names of
 * DocumentType values are not literals: decoder routines rebuild them at runtime, calling
 * reflectively resolved helpers cached in LayoutInfo.methodCache. Entities are bound to statement
 * slots 1–6 in the order the cursor reader passes values to the six-argument DocumentScanEntity
 * constructor. documentTypeName and documentTypeFromName must stay inverse so a stored type string
 * reads back as the same constant. Static counters kept modulo 128 are shared between methods.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharShiftState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongStreamState;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.XorStreamState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The public DAO methods only build lazy Rx sources. Database work happens later, when a
 * subscriber runs the wrapped callable on whatever scheduler the caller subscribes on.
 */
public final class DocumentScanDao_Impl implements DocumentScanDao {
  /**
   * Key bytes that decryptBytes reads when it rebuilds reflective method names. initKeys assigns
   * them from the static block.
   */
  private static byte[] keyBytes = null;
  private static int keyOffset = 0;
  /**
   * decodeToggle and decodeState are counters that the outer decoder routines advance. Each update
   * stores a sum modulo 128, and in several places the parity of that sum chooses between
   * alternative branches.
   */
  private static int decodeToggle;
  private static int decodeState;
  /**
   * stateIndexA and stateIndexB are the counters advanced by the DAO methods and the DocumentType
   * conversions. Each write is a sum reduced modulo 128, so both stay in 0..127.
   */
  private static int stateIndexA;
  private static int stateIndexB;
  /**
   * Seed passed with every shifted char to the per-character transform in decryptString. Every
   * string that decryptString decodes uses this same value.
   */
  private static int keySeed;
  /**
   * Source of the key schedule for decryptIntArray. Each entry is mapped through a reflective
   * int-to-int helper before use, and the block rounds index the resulting schedule up to position
   * 17.
   */
  private static int[] keyArray;

  /**
   * Database used to open transactions and run cursor queries. Both adapters are constructed
   * against it.
   */
  final RoomDatabase __db;

  /**
   * Builds and binds the insert statement from a DocumentScanEntity. insertDocumentScan is its
   * only caller.
   */
  final EntityInsertionAdapter<DocumentScanEntity> __insertionAdapterOfDocumentScanEntity;

  /**
   * Room uses EntityDeletionOrUpdateAdapter for both deletes and updates. This one binds the six
   * column values plus the id as slot 7, and update() is its only caller.
   */
  final EntityDeletionOrUpdateAdapter<DocumentScanEntity> __deletionAdapterOfDocumentScanEntity;

  static {
    // Static initialisation runs once before any static method can run. As a result, decryptString
    // and decryptIntArray always see keySeed and keyArray already assigned.
    initKeys();
    decodeToggle = 0;
    decodeState = 1;
    stateIndexA = 0;
    stateIndexB = 1;
    keySeed = -1737121695;
    keyArray = new int[]{};
  }

  // Builds the Maybe behind getDocumentScanById; args holds the DAO and the requested id.
  public static Object queryDocumentScanById(Object[] args, int selector, int checkValue, int identityHash) {
    // args is positional: index 0 holds the DAO and index 1 a boxed id. Number.longValue accepts
    // any numeric box type.
    DocumentScanDao_Impl dao = (DocumentScanDao_Impl) args[0];
    long id = ((Number) args[1]).longValue();
    int zero = 2 % 2;
    AndroidCharacter.getMirror('0');
    ExpandableListView.getPackedPositionType(0L);
    AndroidCharacter.getMirror('0');
    // For any window touch slop below 256, the shifted term is 0, so length is 40.
    int length = 40 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    // PointF.length(0,0) is 0, so the sign expression gives 0 and rotation is 26.
    // MeasureSpec.getSize(0) is 0, so shift is 269.
    float pointLength = PointF.length(0.0F, 0.0F);
    int rotation = 26 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    int shift = View.MeasureSpec.getSize(0) + 269;
    Object[] result = new Object[1];
    // The decoder writes its String into result[0]. reverse is true here, so the rotated text is
    // also mirrored.
    decryptString("", length, rotation, true, shift, result);
    // intern keeps one canonical copy of the rebuilt SQL. acquire takes 1 as the bind-argument
    // count and draws a query object from Room's shared pool.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
    // SQLite bind slots are 1-based, so the id fills the query's single placeholder.
    query.bindLong(1, id);
    // Nothing runs until subscription. Maybe.fromCallable completes empty when the callable
    // returns null, so a missing row reaches callers as an empty result rather than an error.
    Maybe maybe = Maybe.fromCallable(new DocumentScanDao_Impl$5(dao, query));
    int next = stateIndexB + 87;
    stateIndexA = next % 128;
    int parity = next % 2;
    return maybe;
  }

  /**
   * Both adapters are built here against the same database. Each anonymous subclass carries its
   * own decoder, key material and counters, so the insert and update paths share no decoding
   * state.
   */
  public DocumentScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter supplies its statement text through createQuery and fills slots
    // through bind. Room compiles the statement on first use and reuses it for later inserts.
    this.__insertionAdapterOfDocumentScanEntity = new EntityInsertionAdapter<DocumentScanEntity>(__db) {
      // Key bytes read by this adapter's decryptMethodName. initInsertKeys replaces the null with
      // its array during static initialisation.
      private static byte[] insertKeyBytes = null;
      private static int insertKeyOffset = 0;
      private static int insertDecodeToggle;
      private static int insertDecodeState;
      private static int insertStateA;
      private static int insertStateB;
      // Long key that is XORed into the seed for XorStreamState.prepare and passed to each
      // per-char transform in decryptQuery.
      private static long insertKey;

      static {
        initInsertKeys();
        insertDecodeToggle = 0;
        insertDecodeState = 1;
        insertStateA = 0;
        insertStateB = 1;
        insertKey = 2610757774437633877L;
      }

      // Room calls bind with each entity before it executes the insert. All slot work is delegated
      // to bindForInsert.
      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int zero = 2 % 2;
        int next = insertStateB + 5;
        insertStateA = next % 128;
        int parity = next % 2;
        bindForInsert(stmt, value);
        int after = insertStateA + 63;
        insertStateB = after % 128;
        if (after % 2 == 0) {
          throw null;
        }
      }

      // The counter's parity picks how the offset is computed. The decoded text is then interned,
      // so repeated calls return one shared String.
      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int next = insertStateA + 109;
        insertStateB = next % 128;
        Object query;
        if (next % 2 == 0) {
          // With a touch slop below 18, the division gives 0 and length is 1<<0 = 1. The other
          // branch computes (slop>>8)+1, which is also 1 for any slop under 256.
          int length = 1 << ViewConfiguration.getTouchSlop() / 18;
          Object[] result = new Object[1];
          decryptQuery("", length, result);
          query = result[0];
        } else {
          int length = (ViewConfiguration.getTouchSlop() >> 8) + 1;
          Object[] result = new Object[1];
          decryptQuery("", length, result);
          query = result[0];
        }
        return ((String) query).intern();
      }

      // Binds slot 1 id, 2 text, 3 document type name, 4 tag, and 5 and 6 the two booleans as 0/1.
      // This matches the order in which the entity constructor takes these values when rows are
      // read back.
      private void bindForInsert(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int zero = 2 % 2;
        long id = value.getId();
        // Starts at 1 and is cleared only when the second boolean is false, so slot 6 always
        // receives 0 or 1.
        int secondFlag = 1;
        // Slot numbering must match the column order in the decoded insert text. Reordering binds
        // here without changing that text would swap column values.
        stmt.bindLong(1, id);
        // Columns 2 and 6 are read through the entity's dispatch accessor.
        if ((String) DocumentScanEntity.dispatchAccessor(new Object[]{value}, -1987529077, 1987529078,
            System.identityHashCode(value)) == null) {
          int next = insertStateA + 15;
          insertStateB = next % 128;
          if (next % 2 == 0) {
            stmt.bindNull(4);
          } else {
            stmt.bindNull(2);
          }
        } else {
          // The accessor runs a second time to fetch the value after the null check, so a non-null
          // text costs two accessor calls per bind.
          stmt.bindString(2, (String) DocumentScanEntity.dispatchAccessor(new Object[]{value}, -1987529077,
              1987529078, System.identityHashCode(value)));
        }
        // A null type is stored as SQL NULL. Otherwise documentTypeName converts the enum to its
        // stored string, and it throws IllegalArgumentException for a constant it has no case for.
        if (value.getDocumentType() == null) {
          int next = insertStateA + 21;
          insertStateB = next % 128;
          int parity = next % 2;
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, DocumentScanDao_Impl.documentTypeName(value.getDocumentType()));
        }
        if (value.getTag() == null) {
          int next = insertStateB + 61;
          insertStateA = next % 128;
          int parity = next % 2;
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        // SQLite has no boolean type, so isFlagged is stored as 1 for true and 0 for false.
        int firstFlag;
        if (!value.isFlagged()) {
          int next = insertStateA + 83;
          insertStateB = next % 128;
          int parity = next % 2;
          firstFlag = 0;
        } else {
          firstFlag = 1;
        }
        stmt.bindLong(5, firstFlag);
        // The accessor's Boolean result is auto-unboxed, so a null result throws
        // NullPointerException here and aborts the insert.
        if ((Boolean) DocumentScanEntity.dispatchAccessor(new Object[]{value}, 303827737, -303827737,
            System.identityHashCode(value))) {
          int next = insertStateA + 1;
          insertStateB = next % 128;
          int parity = next % 2;
        } else {
          secondFlag = 0;
        }
        stmt.bindLong(6, secondFlag);
      }

      // Decodes the obfuscated insert statement into out[0].
      private static void decryptQuery(String encoded, int offset, Object[] out) {
        try {
          int zero = 2 % 2;
          int next = insertDecodeToggle + 77;
          insertDecodeState = next % 128;
          if (next % 2 == 0) {
            throw null;
          }
          // A null input passes through as null. toCharArray returns a new array, so the caller's
          // String is never modified.
          char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
          XorStreamState state = new XorStreamState();
          // prepare receives the key XORed with a fixed mask, plus the offset, and returns the
          // working buffer that is then decoded in place.
          char[] decoded = XorStreamState.prepare(insertKey ^ 0xb85c550c90337676L, chars, offset);
          // Decoding starts at index 4 because positions 0–3 form a header. Later chars are
          // combined with the header, and the header is dropped from the result.
          state.index = 4;
          while (state.index < decoded.length) {
            int step = insertDecodeToggle + 19;
            insertDecodeState = step % 128;
            int stepParity = step % 2;
            // offset is the position measured from the end of the header, so index 4 is stream
            // offset 0.
            state.offset = state.index - 4;
            int position = state.index;
            // Each char is XORed with the header char at index mod 4. For example, index 6
            // combines with header char 2 and uses stream offset 2.
            long mixed = decoded[state.index] ^ decoded[state.index % 4];
            long streamOffset = state.offset;
            long key = insertKey;
            Throwable error;
            decode: {
              char value;
              try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = streamOffset;
                args[0] = mixed;
                // Reflective helpers are looked up once and cached in LayoutInfo.methodCache under
                // a fixed int key, so later calls skip class resolution and name decoding.
                Object method = LayoutInfo.methodCache.get(685151409);
                if (method == null) {
                  // resolveClass takes an id, a char and an int, each computed from platform
                  // calls. decryptMethodName supplies the method name looked up on the resolved
                  // class.
                  Class type = (Class) LayoutInfo.resolveClass(KeyEvent.keyCodeFromString("") + 1007,
                      (char) (ViewConfiguration.getScrollBarSize() >> 8),
                      80 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  // getMethod only finds public methods, and the helper is invoked with a null
                  // receiver. It must therefore be a public static method taking three longs and
                  // returning a Character.
                  method = type.getMethod((String) name[0], long.class, long.class, long.class);
                  LayoutInfo.methodCache.put(685151409, method);
                }
                // The result is cast to Character and unboxed. A helper returning another type
                // fails with ClassCastException, which the catch below records.
                value = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // Any failure is stored in error and the decode block is left. The code after that
                // block rethrows it.
                error = thrown;
                break decode;
              }
              // The result overwrites the buffer in place. Because index starts at 4, the header
              // chars at 0–3 are never overwritten, and later positions still combine with their
              // original values.
              decoded[position] = value;
              try {
                Object[] args = new Object[2];
                // The same state object fills both arguments. state.index is not changed anywhere
                // else in this loop, so this call must advance it for the loop to end.
                args[1] = state;
                args[0] = state;
                Object method = LayoutInfo.methodCache.get(-1730946356);
                if (method == null) {
                  int classId = TextUtils.indexOf("", "", 0, 0) + 2891;
                  char classKey = (char) (32002 - (ViewConfiguration.getPressedStateDuration() >> 16));
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class) LayoutInfo.resolveClass(classId, classKey,
                      30 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(-1730946356, method);
                }
                ((Method) method).invoke(null, args);
                // continue moves to the next char. Reaching the code after this block means a
                // reflective call failed.
                continue;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException. Throwing
            // the cause when one is present surfaces the original failure instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          // The four header chars are dropped, so a buffer of n chars yields a String of n-4
          // chars.
          out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
          // rethrowUnchecked rethrows checked and unchecked throwables alike, without wrapping
          // them.
          throw rethrowUnchecked(thrown);
        }
      }

      // Decodes a reflective method name from the key bytes into out[0].
      private static void decryptMethodName(byte keyStart, byte lengthSeed, byte valueSeed, Object[] out) {
        // The first byte is derived from valueSeed. For example, valueSeed 1 starts the name at
        // 114.
        int value = valueSeed * 2 + 112;
        byte[] key = insertKeyBytes;
        // keyIndex is advanced before each key read, so the first key byte consumed is at keyStart
        // + 5.
        int keyIndex = keyStart + 4;
        // size is lengthSeed*4 + 1, so lengthSeed 0 gives a one-byte name and lengthSeed 2 gives a
        // nine-byte name.
        int size = lengthSeed * 4 + 1;
        byte[] bytes = new byte[size];
        int index;
        // With no key array, the first byte becomes keyIndex minus the seed value instead.
        if (key == null) {
          index = 0;
          value = keyIndex + -value;
        } else {
          index = 0;
        }
        while (true) {
          int nextIndex = index + 1;
          bytes[index] = (byte) value;
          keyIndex++;
          // Stopping as soon as nextIndex equals size means the last byte is written before any
          // key byte beyond it is read.
          if (nextIndex == size) {
            // String(byte[], int hibyte) with hibyte 0 turns each byte into the char holding its
            // low 8 bits, so chars range over 0–255.
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = key[keyIndex];
          index = nextIndex;
          // Each following byte is the previous value minus the next key byte, truncated to 8 bits
          // by the byte cast.
          value += -delta;
        }
      }

      // Called from the adapter's static block before its counters and key are set.
      static void initInsertKeys() {
        insertKeyBytes = new byte[]{};
        insertKeyOffset = 89;
      }
    };
    // Mirrors the insertion adapter, with two differences: createQuery decodes its statement
    // through a LongStreamState decoder, and bind delegates to bindForUpdate.
    this.__deletionAdapterOfDocumentScanEntity = new EntityDeletionOrUpdateAdapter<DocumentScanEntity>(__db) {
      private static byte[] updateKeyBytes = null;
      private static int updateKeyOffset;
      private static int updateDecodeToggle;
      private static int updateDecodeState;
      private static int updateStateA;
      private static int updateStateB;
      // Source chars for decryptQuery. On the main path, each output char reads position start +
      // index.
      private static char[] updateKeyChars;
      // Key passed to the mixing helper together with each char's index and the salt.
      private static long updateKey;

      static {
        updateKeyOffset = 0;
        initUpdateKeys();
        updateDecodeToggle = 0;
        updateDecodeState = 1;
        updateStateA = 0;
        updateStateB = 1;
        updateKeyChars = new char[]{};
        updateKey = 7768390927391894336L;
      }

      // Room calls bind once for each entity that handle processes. All slot work is delegated to
      // bindForUpdate.
      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int zero = 2 % 2;
        int next = updateStateB + 125;
        updateStateA = next % 128;
        int parity = next % 2;
        bindForUpdate(stmt, value);
        int after = updateStateB + 1;
        updateStateA = after % 128;
        if (after % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Decodes the obfuscated update statement into out[0].
      private static void decryptQuery(int start, int length, char salt, Object[] out) {
        try {
          int zero = 2 % 2;
          LongStreamState state = new LongStreamState();
          // The first pass fills values with one mixed long per output char. A second pass then
          // narrows each long to a char.
          long[] values = new long[length];
          state.index = 0;
          Throwable error;
          decode: while (true) {
            // When all length values are filled, the loop switches to conversion. A length of 0
            // goes straight to building a String with no chars.
            if (state.index >= length) {
              char[] chars = new char[length];
              // index is reset so the conversion pass walks the values from the start.
              state.index = 0;
              while (state.index < length) {
                // (char)(int) keeps the low 16 bits of each long. For example, 0x10041 becomes
                // char 0x0041.
                chars[state.index] = (char) (int) values[state.index];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // The same cache key is used everywhere this decoder advances its state, so all
                  // three lookups share one resolved method.
                  Object method = LayoutInfo.methodCache.get(703274637);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.resolveClass(KeyEvent.keyCodeFromString("") + 1526,
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22370),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 30);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decryptMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    LayoutInfo.methodCache.put(703274637, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                int loopStep = updateDecodeToggle + 115;
                updateDecodeState = loopStep % 128;
                int loopParity = loopStep % 2;
              }
              String text = new String(chars);
              int doneStep = updateDecodeToggle + 27;
              updateDecodeState = doneStep % 128;
              if (doneStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              out[0] = text;
              return;
            }
            int step = updateDecodeToggle + 23;
            updateDecodeState = step % 128;
            if (step % 2 == 0) {
              int position = state.index;
              char encodedChar = updateKeyChars[state.index * start];
              long expanded;
              try {
                Object[] args = {(int) encodedChar};
                Object method = LayoutInfo.methodCache.get(-555297448);
                if (method == null) {
                  int classId = Color.rgb(0, 0, 0) + 16777886;
                  char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class) LayoutInfo.resolveClass(classId, classKey,
                      (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 62);
                  byte first = (byte) (updateKeyOffset & 7);
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-555297448, method);
                }
                expanded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break;
              }
              long streamIndex = state.index;
              long key = updateKey;
              long mixed;
              try {
                Object[] args = new Object[4];
                args[3] = (int) salt;
                args[2] = key;
                args[1] = streamIndex;
                args[0] = expanded;
                Object method = LayoutInfo.methodCache.get(50966674);
                if (method == null) {
                  Class type = (Class) LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0) + 3233,
                      (char) View.resolveSizeAndState(0, 0, 0),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 31);
                  byte first = (byte) 3;
                  byte second = (byte) (first - 3);
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  LayoutInfo.methodCache.put(50966674, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break;
              }
              values[position] = mixed;
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = LayoutInfo.methodCache.get(703274637);
                if (method == null) {
                  float complexValue = TypedValue.complexToFloat(0);
                  Class type = (Class) LayoutInfo.resolveClass((complexValue > 0.0F ? 1
                      : complexValue == 0.0F ? 0 : -1) + 1526,
                      (char) (22370 - ExpandableListView.getPackedPositionType(0L)),
                      (ViewConfiguration.getTapTimeout() >> 16) + 30);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(703274637, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                error = thrown;
              }
            } else {
              int position = state.index;
              // Reads the source char at start + index, so start selects which slice of
              // updateKeyChars this statement decodes from.
              char encodedChar = updateKeyChars[start + state.index];
              long expanded;
              try {
                // The char is widened to int and expanded into a long by a reflective int-to-Long
                // helper.
                Object[] args = {(int) encodedChar};
                Object method = LayoutInfo.methodCache.get(-555297448);
                if (method == null) {
                  int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 670;
                  char classKey = (char) TextUtils.getOffsetBefore("", 0);
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class) LayoutInfo.resolveClass(classId, classKey,
                      62 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                  byte first = (byte) (updateKeyOffset & 7);
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-555297448, method);
                }
                expanded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break;
              }
              long streamIndex = state.index;
              long key = updateKey;
              long mixed;
              try {
                // The mixing helper receives the expanded value, the index, updateKey and the salt
                // as an int. Its Long result becomes this char's value.
                Object[] args = new Object[4];
                args[3] = (int) salt;
                args[2] = key;
                args[1] = streamIndex;
                args[0] = expanded;
                Object method = LayoutInfo.methodCache.get(50966674);
                if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class) LayoutInfo.resolveClass((globalActionKeyTimeout < 0L ? -1
                      : globalActionKeyTimeout == 0L ? 0 : 1) + 3232,
                      (char) (ImageFormat.getBitsPerPixel(0) + 1),
                      (ViewConfiguration.getTapTimeout() >> 16) + 31);
                  byte first = (byte) 3;
                  byte second = (byte) (first - 3);
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  LayoutInfo.methodCache.put(50966674, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break;
              }
              // The result is stored at the position captured before any reflective call, so a
              // helper that moves state.index cannot shift where the result lands.
              values[position] = mixed;
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = LayoutInfo.methodCache.get(703274637);
                if (method == null) {
                  Class type = (Class) LayoutInfo.resolveClass(Color.red(0) + 1526,
                      (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22370),
                      TextUtils.lastIndexOf("", '0', 0, 0) + 31);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decryptMethodName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(703274637, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
            // Falling out of a branch without reaching continue means a reflective call failed.
            // The error is rethrown below.
            break;
          }
          // Surfaces the helper's own exception instead of the reflection wrapper.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      // Room asks for the statement text once, when it first compiles the statement. The decoded
      // result is interned before it is returned.
      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int next = updateStateA + 119;
        updateStateB = next % 128;
        Object query;
        if (next % 2 == 0) {
          int start = 1 / TextUtils.indexOf("", '\u0011', 1, 1);
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 1);
          int length = (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1) * 2090;
          char salt = (char) (8103 / View.resolveSize(0, 0));
          Object[] result = new Object[1];
          decryptQuery(start, length, salt, result);
          query = result[0];
        } else {
          int start = TextUtils.indexOf("", '0', 0, 0) + 1;
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          int length = 149 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
          char salt = (char) (View.resolveSize(0, 0) + 21989);
          Object[] result = new Object[1];
          decryptQuery(start, length, salt, result);
          query = result[0];
        }
        // Interned so every call hands Room one shared String instance.
        String sql = ((String) query).intern();
        int after = updateStateA + 59;
        updateStateB = after % 128;
        if (after % 2 == 0) {
          throw null;
        }
        return sql;
      }

      // Binds the same six values in the same slots as bindForInsert, then binds the id again at
      // slot 7, so the entity's own id selects the row it overwrites.
      private void bindForUpdate(SupportSQLiteStatement stmt, DocumentScanEntity value) {
        int zero = 2 % 2;
        long id = value.getId();
        int secondFlag = 1;
        stmt.bindLong(1, id);
        if ((String) DocumentScanEntity.dispatchAccessor(new Object[]{value}, -1987529077, 1987529078,
            System.identityHashCode(value)) == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, (String) DocumentScanEntity.dispatchAccessor(new Object[]{value}, -1987529077,
              1987529078, System.identityHashCode(value)));
        }
        if (value.getDocumentType() == null) {
          int next = updateStateA + 19;
          updateStateB = next % 128;
          int parity = next % 2;
          stmt.bindNull(3);
          int after = updateStateA + 105;
          updateStateB = after % 128;
          int afterParity = after % 2;
        } else {
          stmt.bindString(3, DocumentScanDao_Impl.documentTypeName(value.getDocumentType()));
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        int firstFlag;
        // The double negation leaves isFlagged unchanged: true binds 1 and false binds 0.
        if (!!value.isFlagged()) {
          int next = updateStateA + 121;
          updateStateB = next % 128;
          int parity = next % 2;
          firstFlag = 1;
        } else {
          firstFlag = 0;
        }
        stmt.bindLong(5, firstFlag);
        // A false second boolean clears secondFlag to 0. As on insert, the Boolean is unboxed, so
        // a null result throws.
        if (!(Boolean) DocumentScanEntity.dispatchAccessor(new Object[]{value}, 303827737, -303827737,
            System.identityHashCode(value))) {
          int next = updateStateA + 99;
          updateStateB = next % 128;
          int parity = next % 2;
          secondFlag = 0;
        }
        stmt.bindLong(6, secondFlag);
        // Primary key for the WHERE clause.
        stmt.bindLong(7, value.getId());
      }

      // Decodes a reflective method name from the key bytes into out[0].
      private static void decryptMethodName(int base, int keyStart, byte sizeSeed, Object[] out) {
        // scaled is sizeSeed*3 and the array holds 1 - scaled bytes. sizeSeed 0 therefore gives
        // one byte, and sizeSeed -1 gives four.
        int scaled = sizeSeed * 3;
        byte[] key = updateKeyBytes;
        // keyIndex is incremented before each key read, so the first key byte consumed is at 4 -
        // keyStart*2.
        int keyIndex = 3 - keyStart * 2;
        int value = 100 - base;
        byte[] bytes = new byte[1 - scaled];
        // last is the final index: the loop writes bytes[last] and then stops. For sizeSeed -1,
        // last is 3.
        int last = 0 - scaled;
        int index;
        if (key == null) {
          value = -value + last;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          keyIndex++;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          index++;
          value = -key[keyIndex] + value;
        }
      }

      // Sets the adapter's key bytes. The static block zeroes updateKeyOffset before calling this,
      // so the value assigned here is the one that remains.
      static void initUpdateKeys() {
        updateKeyBytes = new byte[]{};
        updateKeyOffset = 121;
      }
    };
  }

  // Decodes an obfuscated string into out[0]; rotation and reverse control the final reordering.
  private static void decryptString(String encoded, int length, int rotation, boolean reverse, int shift, Object[] out) {
    try {
      int zero = 2 % 2;
      int counter = decodeState;
      int next = counter + 61;
      decodeToggle = next % 128;
      int parity = next % 2;
      Object source;
      if (encoded != null) {
        counter += 31;
        decodeToggle = counter % 128;
        if (counter % 2 != 0) {
          encoded.toCharArray();
          throw null;
        }
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      char[] chars = (char[]) source;
      CharShiftState state = new CharShiftState();
      // length fixes the output size independently of the input, so the input must hold at least
      // length chars.
      char[] decoded = new char[length];
      state.index = 0;
      Throwable error;
      decode: while (true) {
        // Once every char has been transformed, the buffer is rotated and then, if requested,
        // mirrored.
        if (state.index >= length) {
          // Rotation runs only for a positive value, and a value larger than length makes
          // arraycopy throw IndexOutOfBoundsException. A rotation equal to length leaves the order
          // unchanged.
          if (rotation > 0) {
            int step = decodeState + 91;
            decodeToggle = step % 128;
            int stepParity = step % 2;
            // Rotates left by rotation. For length 5 and rotation 2, 'abcde' becomes 'cdeab'
            // through the two arraycopy calls below.
            state.rotation = rotation;
            // The snapshot is needed because copying decoded onto itself in two pieces would
            // overwrite chars before they are moved.
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
          }
          if (reverse) {
            int step = decodeState + 81;
            decodeToggle = step % 128;
            int stepParity = step % 2;
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              int branch = decodeState + 5;
              decodeToggle = branch % 128;
              if (branch % 2 != 0) {
                reversed[state.index] = decoded[state.index * length];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = LayoutInfo.methodCache.get(405364170);
                  if (method == null) {
                    int classId = Color.red(0);
                    char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) LayoutInfo.resolveClass(classId, classKey,
                        44 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("", Object.class, Object.class);
                    LayoutInfo.methodCache.put(405364170, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
              } else {
                // This branch mirrors the buffer: index i takes the char at length-1-i, so 'cdeab'
                // becomes 'baedc'.
                reversed[state.index] = decoded[length - state.index - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = LayoutInfo.methodCache.get(405364170);
                  if (method == null) {
                    method = ((Class) LayoutInfo.resolveClass(Color.argb(0, 0, 0, 0),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        TextUtils.getOffsetAfter("", 0) + 43))
                        .getMethod("", Object.class, Object.class);
                    LayoutInfo.methodCache.put(405364170, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
              }
            }
            // The mirrored copy replaces the buffer only after it is complete.
            decoded = reversed;
          }
          out[0] = new String(decoded);
          return;
        }
        // Each input char is offset by shift first. For example, input char 65 with shift 269
        // gives 334 before the transform.
        state.current = chars[state.index];
        decoded[state.index] = (char) (shift + state.current);
        int position = state.index;
        char value = decoded[position];
        // keySeed is read for each char, so every position of every string decoded here is
        // transformed with the same seed.
        int seed = DocumentScanDao_Impl.keySeed;
        char mixed;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = (int) value;
          Object method = LayoutInfo.methodCache.get(890498666);
          if (method == null) {
            Class type = (Class) LayoutInfo.resolveClass(1087 - Color.blue(0),
                (char) (KeyEvent.keyCodeFromString("") + 35687), 81 - Color.alpha(0));
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            Object[] name = new Object[1];
            decryptBytes(first, second, (byte) (second - 1), name);
            // The transform must be a public static helper taking (int, int) and returning a
            // Character. Its result replaces the shifted char at the same position.
            method = type.getMethod((String) name[0], int.class, int.class);
            LayoutInfo.methodCache.put(890498666, method);
          }
          mixed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          // break leaves the char loop with error set, and the shared unwinding below rethrows it.
          break;
        }
        decoded[position] = mixed;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = LayoutInfo.methodCache.get(405364170);
          if (method == null) {
            // The state-advancing helper resolved here is cached under the same key used by both
            // mirroring branches, so whichever runs first resolves it for the others.
            method = ((Class) LayoutInfo.resolveClass(-16777216 - Color.rgb(0, 0, 0),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (byte) KeyEvent.getModifierMetaStateMask() + 44))
                .getMethod("", Object.class, Object.class);
            LayoutInfo.methodCache.put(405364170, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          error = thrown;
        }
        break;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Decodes a block-encrypted int array into out[0], keeping the first length chars.
  private static void decryptIntArray(int[] encoded, int length, Object[] out) {
    try {
      int zero = 2 % 2;
      PreviewView block = new PreviewView();
      char[] halves = new char[4];
      // Each int yields two 16-bit chars, so n ints give 2n chars before truncation. length must
      // not exceed 2n.
      char[] decoded = new char[encoded.length * 2];
      int[] keys = keyArray;
      Throwable error;
      decode: {
        // keyArray is mapped element by element through an int-to-int helper. Only the length of
        // this mapped copy is used afterwards, as keyCount.
        if (keys != null) {
          int sourceCount = keys.length;
          int[] transformed = new int[sourceCount];
          for (int k = 0; k < sourceCount; k++) {
            int key = keys[k];
            int value;
            try {
              Object[] args = {key};
              Object method = LayoutInfo.methodCache.get(1568636047);
              if (method == null) {
                Class type = (Class) LayoutInfo.resolveClass(MotionEvent.axisFromString("") + 2015,
                    (char) (64370 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    29 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte first = (byte) 0;
                byte second = (byte) (first + 3);
                Object[] name = new Object[1];
                decryptBytes(first, second, (byte) (second - 3), name);
                method = type.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(1568636047, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            transformed[k] = value;
          }
          keys = transformed;
        }
        int keyCount = keys.length;
        int[] schedule = new int[keyCount];
        // The schedule comes from a second mapping of keyArray, copied into a fresh array, so
        // keyArray itself is never passed to swapKeyOrder.
        int[] rawKeys = keyArray;
        if (rawKeys != null) {
          int rawCount = rawKeys.length;
          int[] transformedRaw = new int[rawCount];
          for (int k = 0; k < rawCount; k++) {
            int key = rawKeys[k];
            int value;
            try {
              Object[] args = {key};
              Object method = LayoutInfo.methodCache.get(1568636047);
              if (method == null) {
                Class type = (Class) LayoutInfo.resolveClass(Color.green(0) + 2014,
                    (char) (64370 - Color.alpha(0)),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 30);
                byte first = (byte) 0;
                byte second = (byte) (first + 3);
                Object[] name = new Object[1];
                decryptBytes(first, second, (byte) (second - 3), name);
                method = type.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(1568636047, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            transformedRaw[k] = value;
          }
          rawKeys = transformedRaw;
        }
        System.arraycopy(rawKeys, 0, schedule, 0, keyCount);
        block.blockIndex = 0;
        int next = decodeToggle + 77;
        decodeState = next % 128;
        int parity = next % 2;
        // Each pass of the outer loop decodes one block of two ints into four chars.
        rounds: while (true) {
          if (block.blockIndex < encoded.length) {
            int step = decodeState + 13;
            decodeToggle = step % 128;
            int stepParity = step % 2;
            // An int such as 0x00410042 splits into a high half 0x0041 and a low half 0x0042.
            halves[0] = (char) (encoded[block.blockIndex] >> 16);
            halves[1] = (char) encoded[block.blockIndex];
            halves[2] = (char) (encoded[block.blockIndex + 1] >> 16);
            halves[3] = (char) encoded[block.blockIndex + 1];
            // Recombining the halves reproduces the original two ints as the left and right words.
            block.left = (halves[0] << 16) + halves[1];
            block.right = (halves[2] << 16) + halves[3];
            // swapKeyOrder is applied to the schedule before the rounds and again after the block
            // is finished.
            PreviewView.swapKeyOrder(schedule);
            // Runs sixteen Feistel-style rounds. Each round XORs left with schedule[round] and
            // passes it through roundFunction; a reflective helper turns that output and the block
            // into the new right word, while the old right becomes left.
            for (int round = 0; round < 16; round++) {
              int roundStep = decodeState + 33;
              decodeToggle = roundStep % 128;
              int roundParity = roundStep % 2;
              block.left ^= schedule[round];
              int mixedLeft = PreviewView.roundFunction(block.left);
              int value;
              try {
                // The helper receives the block in three argument slots and the round-function
                // output as an int.
                Object[] args = new Object[4];
                args[3] = block;
                args[2] = block;
                args[1] = mixedLeft;
                args[0] = block;
                Object method = LayoutInfo.methodCache.get(-1677818534);
                if (method == null) {
                  int classId = 2443 - KeyEvent.getDeadChar(0, 0);
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  float complexValue = TypedValue.complexToFloat(0);
                  Class type = (Class) LayoutInfo.resolveClass(classId,
                      (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 50978),
                      30 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 2);
                  Object[] name = new Object[1];
                  decryptBytes(first, second, (byte) (second - 2), name);
                  method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  LayoutInfo.methodCache.put(-1677818534, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break rounds;
              }
              block.left = block.right;
              block.right = value;
            }
            // After the last round, the words are swapped back and XORed with schedule[16] and
            // schedule[17], so the schedule needs at least 18 entries.
            int swapped = block.left;
            block.left = block.right;
            block.right = swapped;
            block.right ^= schedule[16];
            block.left ^= schedule[17];
            int finalLeft = block.left;
            int finalRight = block.right;
            halves[0] = (char) (block.left >>> 16);
            halves[1] = (char) block.left;
            halves[2] = (char) (block.right >>> 16);
            halves[3] = (char) block.right;
            PreviewView.swapKeyOrder(schedule);
            // The block at blockIndex writes four chars starting at 2*blockIndex and reads
            // encoded[blockIndex+1]. The outputs tile without gaps only if blockIndex advances by
            // 2 per block.
            decoded[block.blockIndex * 2] = halves[0];
            decoded[block.blockIndex * 2 + 1] = halves[1];
            decoded[block.blockIndex * 2 + 2] = halves[2];
            decoded[block.blockIndex * 2 + 3] = halves[3];
            try {
              Object[] args = new Object[2];
              args[1] = block;
              args[0] = block;
              Object method = LayoutInfo.methodCache.get(-1781649402);
              if (method == null) {
                Class type = (Class) LayoutInfo.resolveClass(2383 - Gravity.getAbsoluteGravity(0, 0),
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    30 - TextUtils.indexOf("", "", 0, 0));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decryptBytes(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(-1781649402, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Chars past length are discarded, so the last block may contribute fewer than four
          // chars.
          out[0] = new String(decoded, 0, length);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Returns a deferred Single. Each subscription runs one insert in its own transaction and emits
   * the new row id.
   */
  @Override
  public final Single<Long> insertDocumentScan(final DocumentScanEntity fileSystemEntity) {
    int zero = 2 % 2;
    // The callable captures fileSystemEntity as final, so every subscription to the same Single
    // inserts that same object again.
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int insertCallStateA = 1;
      private static int insertCallStateB;

      @Override
      public Long call() throws Exception {
        int zero = 2 % 2;
        int next = insertCallStateB + 53;
        insertCallStateA = next % 128;
        int parity = next % 2;
        Long id = insertInTransaction();
        int after = insertCallStateA + 37;
        insertCallStateB = after % 128;
        if (after % 2 != 0) {
          int fail = 24 / 0;
        }
        return id;
      }

      private Long insertInTransaction() throws Exception {
        int zero = 2 % 2;
        int next = insertCallStateA + 73;
        insertCallStateB = next % 128;
        int parity = next % 2;
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in
        // the finally block rolls the insert back.
        __db.beginTransaction();
        Long id;
        try {
          // Binds the entity through bindForInsert, executes the statement, and returns the row id
          // that executeInsert reports.
          long insertedId = __insertionAdapterOfDocumentScanEntity.insertAndReturnId(fileSystemEntity);
          __db.setTransactionSuccessful();
          id = insertedId;
        } finally {
          __db.endTransaction();
        }
        int after = insertCallStateB + 55;
        insertCallStateA = after % 128;
        int afterParity = after % 2;
        return id;
      }
    });
    int next = stateIndexA + 91;
    stateIndexB = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return single;
  }

  /**
   * Returns a deferred Completable. Each subscription writes the entity's fields over the row
   * whose id matches, inside a transaction.
   */
  @Override
  public final Completable update(final DocumentScanEntity fileSystemEntity) {
    int zero = 2 % 2;
    // The callable captures fileSystemEntity as final, so resubscribing repeats the update with
    // the same object.
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int updateCallStateA = 1;
      private static int updateCallStateB;

      @Override
      public Void call() throws Exception {
        int zero = 2 % 2;
        int next = updateCallStateB + 27;
        updateCallStateA = next % 128;
        int parity = next % 2;
        Void result = updateInTransaction();
        int after = updateCallStateA + 61;
        updateCallStateB = after % 128;
        int afterParity = after % 2;
        return result;
      }

      private Void updateInTransaction() throws Exception {
        int zero = 2 % 2;
        int next = updateCallStateA + 5;
        updateCallStateB = next % 128;
        int parity = next % 2;
        __db.beginTransaction();
        try {
          // handle binds through bindForUpdate and executes the statement. Its affected-row count
          // is discarded, so updating an id with no row still completes normally.
          __deletionAdapterOfDocumentScanEntity.handle(fileSystemEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        int after = updateCallStateA + 79;
        updateCallStateB = after % 128;
        int afterParity = after % 2;
        // Completable.fromCallable ignores the returned value, so null is a valid Void result.
        return null;
      }
    });
    int next = stateIndexA + 65;
    stateIndexB = next % 128;
    int parity = next % 2;
    return completable;
  }

  /**
   * Builds a parameterless query from decoded SQL and returns a Single that runs it and maps every
   * row to a DocumentScanEntity. The pooled query is released only when the callable is finalized.
   */
  @Override
  public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
    int zero = 2 % 2;
    TextUtils.indexOf("", '0');
    ExpandableListView.getPackedPositionGroup(0L);
    ViewConfiguration.getPressedStateDuration();
    float minVolume = AudioTrack.getMinVolume();
    // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and length is 77.
    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 77;
    int rotation = TextUtils.lastIndexOf("", '0', 0) + 59;
    int shift = 273 - (byte) KeyEvent.getModifierMetaStateMask();
    Object[] result = new Object[1];
    // reverse is false here, so the decoded text is only rotated.
    decryptString("", length, rotation, false, shift, result);
    // A bind count of 0 means the query has no placeholders. final lets the anonymous callable
    // capture the query.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
    // RxRoom.createSingle defers the callable until subscription.
    Single<List<DocumentScanEntity>> single = RxRoom.createSingle(new Callable<List<DocumentScanEntity>>() {
      private static byte[] queryKeyBytes = null;
      private static int queryKeyOffset = 0;
      private static int queryDecodeToggle;
      private static int queryDecodeState;
      private static int queryStateA;
      private static int queryStateB;
      // Key schedule source for decryptColumnName. Its entries are mapped through the same cached
      // int-to-int helper that decryptIntArray uses.
      private static int[] queryKeyArray;

      static {
        initQueryKeys();
        queryDecodeToggle = 0;
        queryDecodeState = 1;
        queryStateA = 0;
        queryStateB = 1;
        queryKeyArray = new int[]{};
      }

      // Decodes a block-encrypted column name into out[0], keeping the first length chars.
      private static void decryptColumnName(int[] encoded, int length, Object[] out) {
        try {
          int zero = 2 % 2;
          PreviewView block = new PreviewView();
          char[] halves = new char[4];
          char[] decoded = new char[encoded.length * 2];
          // Uses the same block layout as decryptIntArray, but is keyed by queryKeyArray and
          // resolves helper names with this callable's own decryptMethodName.
          int[] keys = queryKeyArray;
          Throwable error;
          decode: {
            if (keys != null) {
              int sourceCount = keys.length;
              int[] transformed = new int[sourceCount];
              int step = queryDecodeState + 51;
              queryDecodeToggle = step % 128;
              int stepParity = step % 2;
              for (int k = 0; k < sourceCount; k++) {
                int key = keys[k];
                int value;
                try {
                  Object[] args = {key};
                  Object method = LayoutInfo.methodCache.get(1568636047);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.resolveClass(2014 - View.MeasureSpec.getMode(0),
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 64370),
                        Drawable.resolveOpacity(0, 0) + 30);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decryptMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    LayoutInfo.methodCache.put(1568636047, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                transformed[k] = value;
              }
              int after = queryDecodeToggle + 47;
              queryDecodeState = after % 128;
              int afterParity = after % 2;
              keys = transformed;
            }
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] rawKeys = queryKeyArray;
            if (rawKeys != null) {
              int step = queryDecodeToggle + 41;
              queryDecodeState = step % 128;
              int[] transformedRaw;
              int k;
              int rawCount;
              if (step % 2 == 0) {
                rawCount = rawKeys.length;
                transformedRaw = new int[rawCount];
                k = 1;
              } else {
                rawCount = rawKeys.length;
                transformedRaw = new int[rawCount];
                k = 0;
              }
              for (; k < rawCount; k++) {
                int loopStep = queryDecodeState + 5;
                queryDecodeToggle = loopStep % 128;
                int loopParity = loopStep % 2;
                int key = rawKeys[k];
                int value;
                try {
                  Object[] args = {key};
                  Object method = LayoutInfo.methodCache.get(1568636047);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.resolveClass(TextUtils.getCapsMode("", 0, 0) + 2014,
                        (char) ((android.os.Process.myTid() >> 22) + 64370),
                        View.MeasureSpec.getSize(0) + 30);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decryptMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    LayoutInfo.methodCache.put(1568636047, method);
                  }
                  value = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                transformedRaw[k] = value;
              }
              rawKeys = transformedRaw;
            }
            System.arraycopy(rawKeys, 0, schedule, 0, keyCount);
            block.blockIndex = 0;
            rounds: while (true) {
              if (block.blockIndex < encoded.length) {
                int step = queryDecodeToggle + 79;
                queryDecodeState = step % 128;
                int stepParity = step % 2;
                halves[0] = (char) (encoded[block.blockIndex] >> 16);
                halves[1] = (char) encoded[block.blockIndex];
                halves[2] = (char) (encoded[block.blockIndex + 1] >> 16);
                halves[3] = (char) encoded[block.blockIndex + 1];
                block.left = (halves[0] << 16) + halves[1];
                block.right = (halves[2] << 16) + halves[3];
                PreviewView.swapKeyOrder(schedule);
                int round = 0;
                while (round < 16) {
                  int roundStep = queryDecodeState + 5;
                  queryDecodeToggle = roundStep % 128;
                  if (roundStep % 2 != 0) {
                    block.left |= schedule[round];
                    int mixedLeft = PreviewView.roundFunction(block.left);
                    int value;
                    try {
                      Object[] args = new Object[4];
                      args[3] = block;
                      args[2] = block;
                      args[1] = mixedLeft;
                      args[0] = block;
                      Object method = LayoutInfo.methodCache.get(-1677818534);
                      if (method == null) {
                        Class type = (Class) LayoutInfo.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 2443, (char) (50978 - ImageFormat.getBitsPerPixel(0)),
                            30 - View.resolveSize(0, 0));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decryptMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                            Object.class);
                        LayoutInfo.methodCache.put(-1677818534, method);
                      }
                      value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                      error = thrown;
                      break rounds;
                    }
                    block.left = block.right;
                    block.right = value;
                    round += 78;
                    continue;
                  }
                  block.left ^= schedule[round];
                  int mixedLeft = PreviewView.roundFunction(block.left);
                  int value;
                  try {
                    Object[] args = new Object[4];
                    args[3] = block;
                    args[2] = block;
                    args[1] = mixedLeft;
                    args[0] = block;
                    Object method = LayoutInfo.methodCache.get(-1677818534);
                    if (method == null) {
                      int classId = 2442 - TextUtils.indexOf("", '0');
                      float complexValue = TypedValue.complexToFloat(0);
                      Class type = (Class) LayoutInfo.resolveClass(classId,
                          (char) (50979
                          - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                          (ViewConfiguration.getFadingEdgeLength() >> 16) + 30);
                      byte first = (byte) 1;
                      byte second = (byte) (first - 1);
                      Object[] name = new Object[1];
                      decryptMethodName(first, second, (byte) second, name);
                      method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                          Object.class);
                      LayoutInfo.methodCache.put(-1677818534, method);
                    }
                    value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    error = thrown;
                    break rounds;
                  }
                  block.left = block.right;
                  block.right = value;
                  round++;
                }
                int swapped = block.left;
                block.left = block.right;
                block.right = swapped;
                block.right ^= schedule[16];
                block.left ^= schedule[17];
                int finalLeft = block.left;
                int finalRight = block.right;
                halves[0] = (char) (block.left >>> 16);
                halves[1] = (char) block.left;
                halves[2] = (char) (block.right >>> 16);
                halves[3] = (char) block.right;
                PreviewView.swapKeyOrder(schedule);
                decoded[block.blockIndex * 2] = halves[0];
                decoded[block.blockIndex * 2 + 1] = halves[1];
                decoded[block.blockIndex * 2 + 2] = halves[2];
                decoded[block.blockIndex * 2 + 3] = halves[3];
                try {
                  Object[] args = new Object[2];
                  args[1] = block;
                  args[0] = block;
                  Object method = LayoutInfo.methodCache.get(-1781649402);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.resolveClass(2383
                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) TextUtils.getTrimmedLength(""),
                        29 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte first = (byte) 3;
                    byte second = (byte) (first - 3);
                    Object[] name = new Object[1];
                    decryptMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    LayoutInfo.methodCache.put(-1781649402, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
              }
              out[0] = new String(decoded, 0, length);
              return;
            }
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      // The Single emits the list that readFilesForDeletion returns, and an exception thrown there
      // reaches the subscriber as an error.
      @Override
      public List<DocumentScanEntity> call() throws Exception {
        int zero = 2 % 2;
        int next = queryStateA + 51;
        queryStateB = next % 128;
        int parity = next % 2;
        List<DocumentScanEntity> list = readFilesForDeletion();
        int after = queryStateB + 41;
        queryStateA = after % 128;
        if (after % 2 != 0) {
          throw null;
        }
        return list;
      }

      // Reads every row of the cursor into a new list. Columns are located by their decoded names,
      // not by position, so the SQL's column order does not matter.
      private List<DocumentScanEntity> readFilesForDeletion() throws Exception {
        try {
          int zero = 2 % 2;
          // In DBUtil.query, false means the cursor is not copied into memory first, and null
          // means no cancellation signal is attached.
          Cursor cursor = DBUtil.query(__db, query, false, null);
          int idColumn;
          int textColumn;
          int documentTypeColumn;
          int tagColumn;
          int flaggedColumn;
          int secondFlagColumn;
          List<DocumentScanEntity> list;
          Throwable error;
          try {
            // Each column index is found by name. getColumnIndexOrThrow throws
            // IllegalArgumentException when the result set lacks that column, which aborts the
            // read before any row is touched.
            int[] idName = {824609329, -685216228};
            int idLength = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] idResult = new Object[1];
            decryptColumnName(idName, idLength, idResult);
            idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idResult[0]).intern());
            int[] textName = {};
            int textLength = 13 - Color.blue(0);
            Object[] textResult = new Object[1];
            decryptColumnName(textName, textLength, textResult);
            textColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) textResult[0]).intern());
            int[] typeName = {};
            double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int typeLength = 13
                - (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1);
            Object[] typeResult = new Object[1];
            decryptColumnName(typeName, typeLength, typeResult);
            documentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeResult[0]).intern());
            int[] tagName = {};
            int tagLength = 9 - View.MeasureSpec.getMode(0);
            Object[] tagResult = new Object[1];
            decryptColumnName(tagName, tagLength, tagResult);
            tagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) tagResult[0]).intern());
            int[] flaggedName = {};
            long threadTime = SystemClock.currentThreadTimeMillis();
            int flaggedLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11;
            Object[] flaggedResult = new Object[1];
            decryptColumnName(flaggedName, flaggedLength, flaggedResult);
            flaggedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) flaggedResult[0]).intern());
            int[] secondFlagName = {};
            int secondFlagLength = Color.argb(0, 0, 0, 0) + 9;
            Object[] secondFlagResult = new Object[1];
            decryptColumnName(secondFlagName, secondFlagLength, secondFlagResult);
            secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagResult[0]).intern());
            // The list is presized to the cursor's row count.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable thrown) {
            error = thrown;
            // If any column lookup fails, the cursor is closed before rethrowing, so it is not
            // left open.
            cursor.close();
            throw error;
          }
          // Each loop pass reads one row. break row ends normally after the last row, while a
          // plain break leaves with error set.
          while (true) {
            row: {
              long id;
              String text;
              textRead: {
                try {
                  if (!cursor.moveToNext()) {
                    break row;
                  }
                  id = cursor.getLong(idColumn);
                  // A NULL text column becomes a null text field, without calling getString.
                  if (!cursor.isNull(textColumn)) {
                    text = cursor.getString(textColumn);
                    break textRead;
                  }
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                int next = queryStateB + 25;
                queryStateA = next % 128;
                int parity = next % 2;
                try {
                  if (parity != 0) {
                    int fail = 22 / 0;
                  }
                  text = null;
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
              }
              DocumentType documentType;
              String tag;
              tagRead: {
                try {
                  // documentTypeFromName turns null into null but throws IllegalArgumentException
                  // for an unknown name. That exception fails the whole read, not just this row.
                  documentType = DocumentScanDao_Impl.documentTypeFromName(cursor.getString(documentTypeColumn));
                  if (!cursor.isNull(tagColumn)) {
                    tag = cursor.getString(tagColumn);
                    break tagRead;
                  }
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                int next = queryStateA + 87;
                queryStateB = next % 128;
                int parity = next % 2;
                try {
                  if (parity == 0) {
                    int fail = 45 / 0;
                  }
                  tag = null;
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
              }
              boolean flagged;
              flagRead: {
                try {
                  // Any nonzero int reads as true, which matches the 0/1 values the adapters bind.
                  if (cursor.getInt(flaggedColumn) == 0) {
                    flagged = false;
                    break flagRead;
                  }
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                int next = queryStateA + 37;
                queryStateB = next % 128;
                int parity = next % 2;
                try {
                  flagged = true;
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
              }
              try {
                boolean secondFlag = cursor.getInt(secondFlagColumn) != 0;
                // Values go to the constructor in the order id, text, type, tag, first flag,
                // second flag. This is the same order the adapters use for slots 1–6.
                list.add(new DocumentScanEntity(id, text, documentType, tag, flagged, secondFlag));
                continue;
              } catch (Throwable thrown) {
                error = thrown;
                break;
              }
            }
            // On normal completion the cursor is closed and the list returned. A result with no
            // rows gives an empty list.
            cursor.close();
            return list;
          }
          // On the error path, the cursor is closed before the row failure is rethrown.
          cursor.close();
          throw error;
        } catch (Throwable thrown) {
          // rethrowQueryFailure rethrows the throwable unchanged, so an SQL or argument exception
          // reaches call() as itself.
          throw rethrowQueryFailure(thrown);
        }
      }

      // Returns the pooled query to Room when this callable is garbage-collected. After release,
      // Room may reuse the object for other SQL, so it must not run again.
      @Override
      protected void finalize() {
        int zero = 2 % 2;
        int next = queryStateB + 109;
        queryStateA = next % 128;
        if (next % 2 != 0) {
          query.release();
          int fail = 84 / 0;
        } else {
          query.release();
        }
        int after = queryStateB + 7;
        queryStateA = after % 128;
        int parity = after % 2;
      }

      // Decodes a reflective method name from the key bytes into out[0].
      private static void decryptMethodName(byte base, int keyStart, int sizeSeed, Object[] out) {
        // value starts at base + 65, and the name has 1 - 3*sizeSeed bytes. Without a key array,
        // the start value is lowered by keyIndex.
        int value = base + 65;
        int scaled = sizeSeed * 3;
        byte[] key = queryKeyBytes;
        // On the key path, the first key byte read is at 4 - keyStart*3, and keyIndex advances
        // after each read.
        int keyIndex = 4 - keyStart * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (key == null) {
          value += -keyIndex;
          keyIndex++;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          index++;
          value += -key[keyIndex];
          keyIndex++;
        }
      }

      static void initQueryKeys() {
        queryKeyBytes = new byte[]{};
        queryKeyOffset = 114;
      }

      // Rethrows any Throwable unchanged while letting the caller write throw in front of the
      // call.
      private <T extends Throwable> RuntimeException rethrowQueryFailure(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int next = stateIndexA + 55;
    stateIndexB = next % 128;
    int parity = next % 2;
    return single;
  }

  /**
   * Room calls this to learn which type converters the DAO needs. The empty list matches
   * DocumentType being converted in this class by documentTypeName and documentTypeFromName.
   */
  public static List<Class<?>> getRequiredConverters() {
    int zero = 2 % 2;
    int next = stateIndexA + 69;
    stateIndexB = next % 128;
    if (next % 2 == 0) {
      Collections.emptyList();
      ((Object) null).hashCode();
      throw null;
    }
    return Collections.emptyList();
  }

  /**
   * Maps each DocumentType constant to its stored string, decoding that string on every call. null
   * maps to null, and a constant without a case throws IllegalArgumentException whose message is a
   * decoded prefix followed by the constant.
   */
  static String documentTypeName(DocumentType documentType) {
    int zero = 2 % 2;
    int next = stateIndexB + 73;
    stateIndexA = next % 128;
    int parity = next % 2;
    if (documentType == null) {
      return null;
    }
    // The returned string for each constant must equal what documentTypeFromName decodes for the
    // same constant. Otherwise rows written here will not read back as the same type.
    switch (documentType) {
      case NONE: {
        // Color.green(0) and MeasureSpec.getMode(0) are both 0, so length and rotation are each 4.
        // A rotation equal to the length leaves the order unchanged.
        int length = 4 - Color.green(0);
        int rotation = View.MeasureSpec.getMode(0) + 4;
        int shift = 267 - android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decryptString("", length, rotation, false, shift, result);
        return ((String) result[0]).intern();
      }
      case FRONT_ID: {
        int[] encoded = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) is 0, so the sign term is 0 and length is 8.
        int length = 8 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        return ((String) result[0]).intern();
      }
      case BACK_ID: {
        int[] encoded = {};
        // combineMeasuredStates(0, 0) is 0, so length is 7.
        int length = View.combineMeasuredStates(0, 0) + 7;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        String name = ((String) result[0]).intern();
        int after = stateIndexA + 45;
        stateIndexB = after % 128;
        int afterParity = after % 2;
        return name;
      }
      case ADDRESS_STATEMENT: {
        int length = 17 - Color.blue(0);
        // Color.blue(0) is 0, giving length 17. getMaxVolume() is 1.0, giving rotation 14, and the
        // zero fraction below gives shift 268.
        float maxVolume = AudioTrack.getMaxVolume();
        int rotation = 15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 268;
        Object[] result = new Object[1];
        decryptString("", length, rotation, true, shift, result);
        return ((String) result[0]).intern();
      }
      case PAYMENT_PROOF: {
        int[] encoded = {};
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        return ((String) result[0]).intern();
      }
      case MEDICAL_DOC: {
        int[] encoded = {};
        int length = TextUtils.indexOf("", "", 0, 0) + 11;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        return ((String) result[0]).intern();
      }
      case OTHER_DOCUMENT_1: {
        int[] encoded = {};
        int length = KeyEvent.getDeadChar(0, 0) + 16;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        String name = ((String) result[0]).intern();
        int after = stateIndexA + 65;
        stateIndexB = after % 128;
        int afterParity = after % 2;
        return name;
      }
      case OTHER_DOCUMENT_2: {
        int length = Drawable.resolveOpacity(0, 0) + 16;
        int rotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int shift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 269;
        Object[] result = new Object[1];
        decryptString("", length, rotation, false, shift, result);
        return ((String) result[0]).intern();
      }
      case OTHER_DOCUMENT_3: {
        int[] encoded = {};
        int length = 16 - Color.green(0);
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        return ((String) result[0]).intern();
      }
      case PASSPORT: {
        int[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        String name = ((String) result[0]).intern();
        int after = stateIndexB + 1;
        stateIndexA = after % 128;
        if (after % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return name;
      }
      default: {
        // The message is built from a decoded prefix followed by the constant's toString.
        StringBuilder builder = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 49;
        int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
        int shift = 283 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decryptString("", length, rotation, true, shift, result);
        String message = builder.append(((String) result[0]).intern()).append(documentType).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Inverse of documentTypeName. It picks a candidate by the String's hash, confirms it with
   * equals, and maps the resulting index to a constant. null maps to null, and any unmatched
   * string throws IllegalArgumentException.
   */
  static DocumentType documentTypeFromName(String name) {
    // Starts at 2, so the one case that confirms a match without assigning leaves index 2, which
    // selects BACK_ID.
    int index = 2;
    int zero = 2 % 2;
    if (name == null) {
      int next = stateIndexB + 61;
      stateIndexA = next % 128;
      if (next % 2 != 0) {
        int fail = 51 / 0;
      }
      return null;
    }
    // The hash narrows the search to one candidate without decoding every name. equals is still
    // required because distinct strings can share a hash.
    switch (name.hashCode()) {
      case -1949300036: {
        int[] encoded = {};
        int length = 15 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (name.equals(((String) result[0]).intern())) {
          int next = stateIndexA + 103;
          stateIndexB = next % 128;
          int parity = next % 2;
          index = 6;
          break;
        }
        // A hash hit whose string differs sets -1, which falls through to the throwing default
        // below.
        index = -1;
        break;
      }
      case -1949300035: {
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int rotation = (android.os.Process.myPid() >> 22) + 16;
        int shift = 269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decryptString("", length, rotation, false, shift, result);
        if (name.equals(((String) result[0]).intern())) {
          index = 7;
          break;
        }
        index = -1;
        break;
      }
      case -1949300034: {
        int[] encoded = {};
        int length = 16 - Color.blue(0);
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (name.equals(((String) result[0]).intern())) {
          index = 8;
          break;
        }
        index = -1;
        break;
      }
      case -460136687: {
        int[] encoded = {};
        int length = 8 - TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (name.equals(((String) result[0]).intern())) {
          int next = stateIndexA + 21;
          stateIndexB = next % 128;
          int parity = next % 2;
          index = 1;
          break;
        }
        index = -1;
        break;
      }
      case -310362550: {
        int[] encoded = {};
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (name.equals(((String) result[0]).intern())) {
          index = 5;
          break;
        }
        index = -1;
        break;
      }
      case 2402104: {
        int length = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int rotation = 3 - ExpandableListView.getPackedPositionChild(0L);
        int shift = 268 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decryptString("", length, rotation, false, shift, result);
        if (name.equals(((String) result[0]).intern())) {
          int next = stateIndexA + 55;
          stateIndexB = next % 128;
          if (next % 2 == 0) {
            index = 1;
            break;
          }
          index = 0;
          break;
        }
        index = -1;
        break;
      }
      case 370799475: {
        int[] encoded = {};
        int length = 7 - KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (name.equals(((String) result[0]).intern())) {
          break;
        }
        index = -1;
        break;
      }
      case 1508470155: {
        int[] encoded = {};
        int length = View.resolveSizeAndState(0, 0, 0) + 13;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (!name.equals(((String) result[0]).intern())) {
          index = -1;
          break;
        }
        int next = stateIndexA + 45;
        stateIndexB = next % 128;
        if (next % 2 == 0) {
          index = 5;
          break;
        }
        index = 4;
        break;
      }
      case 1999404050: {
        int[] encoded = {};
        int length = View.MeasureSpec.getMode(0) + 8;
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        if (name.equals(((String) result[0]).intern())) {
          index = 9;
          break;
        }
        index = -1;
        break;
      }
      case 2085790372: {
        int length = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int rotation = View.combineMeasuredStates(0, 0) + 14;
        int shift = 268 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decryptString("", length, rotation, true, shift, result);
        if (name.equals(((String) result[0]).intern())) {
          int next = stateIndexA + 87;
          stateIndexB = next % 128;
          int parity = next % 2;
          index = 3;
          break;
        }
        index = -1;
        break;
      }
      default:
        index = -1;
        break;
    }
    // Index values 0–9 follow the order of the constants returned below. A change to one switch
    // needs the matching change in the other.
    switch (index) {
      case 0:
        return DocumentType.NONE;
      case 1:
        return DocumentType.FRONT_ID;
      case 2:
        return DocumentType.BACK_ID;
      case 3:
        return DocumentType.ADDRESS_STATEMENT;
      case 4:
        return DocumentType.PAYMENT_PROOF;
      case 5:
        return DocumentType.MEDICAL_DOC;
      case 6:
        return DocumentType.OTHER_DOCUMENT_1;
      case 7:
        return DocumentType.OTHER_DOCUMENT_2;
      case 8:
        return DocumentType.OTHER_DOCUMENT_3;
      case 9:
        return DocumentType.PASSPORT;
      default: {
        StringBuilder builder = new StringBuilder();
        int[] encoded = {};
        int length = 44 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result = new Object[1];
        decryptIntArray(encoded, length, result);
        String message = builder.append(((String) result[0]).intern()).append(name).toString();
        throw new IllegalArgumentException(message);
      }
    }
  }

  /**
   * Packs this DAO and the boxed id into the positional array that queryDocumentScanById unpacks.
   */
  @Override
  public final Maybe<DocumentScanEntity> getDocumentScanById(long id) {
    return (Maybe) queryDocumentScanById(new Object[]{this, Long.valueOf(id)}, 1458040276, -1458040276,
        System.identityHashCode(this));
  }

  // Decodes a reflective method name from the key bytes into out[0].
  private static void decryptBytes(short keyStart, int base, int sizeSeed, Object[] out) {
    // The name has 1 - 2*sizeSeed bytes, so sizeSeed 0 gives one byte and sizeSeed -2 gives five.
    int scaled = sizeSeed * 2;
    byte[] key = keyBytes;
    // On the key path, keyIndex starts at keyStart*4 + 4, which is the first key position read.
    int keyIndex = keyStart * 4 + 4;
    // On the key path the first byte is 68 - base. Without a key array it becomes last minus that
    // value.
    int value = 68 - base;
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (key == null) {
      value = -value + last;
      keyIndex++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int nextIndex = index + 1;
      // Returns right after writing bytes[last], so exactly last + 1 bytes are produced.
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value = -key[keyIndex] + value;
      keyIndex++;
      index = nextIndex;
    }
  }

  /**
   * Sets the outer class's key bytes. It is the first step of the static initializer.
   */
  static void initKeys() {
    keyBytes = new byte[]{};
    keyOffset = 165;
  }

  /**
   * At call sites, type inference picks an unchecked type for T, so the compiler accepts
   * rethrowing any Throwable without a throws clause. The RuntimeException return type lets
   * callers write throw rethrowUnchecked(t), which ends the path for flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
