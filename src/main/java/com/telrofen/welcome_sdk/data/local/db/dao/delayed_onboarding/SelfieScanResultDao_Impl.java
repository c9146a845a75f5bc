/*
 * Implements the data-access object for selfie scan result entities on top of Room. It inserts an
 * entity and returns its row id as an RxJava Single, and deletes every row as a Completable. The
 * constructor builds two helpers bound to one RoomDatabase: an insertion adapter that binds five
 * entity fields, and a shared delete statement. Each helper gets its SQL text at runtime from its
 * own decoding routine. Those routines reach helper methods by reflection and keep them in
 * ReflectionCache.methodCache. Both DAO operations run inside a database transaction, and neither
 * does any work until its returned Rx object is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharDecodeCursor;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
  // Counters driving the opaque branch checks.
  private static int branchState;
  private static int branchSeed = 1;
  /**
   * Database given to the constructor. The insertion adapter, the delete statement and both
   * callables use it, and the callables open and close their transactions on it.
   */
  final RoomDatabase __db;

  /**
   * Built in the constructor. Its createQuery supplies the insert SQL and its bind fills
   * positional parameters 1 to 5. insertSelfieScanResult calls insertAndReturnId on it.
   */
  final EntityInsertionAdapter<SelfieScanResultEntity> __insertionAdapterOfSelfieScanResultEntity;

  /**
   * Acquired and released around each deleteAll run, so Room can reuse the compiled statement
   * between calls instead of compiling it again.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Must finish before either DAO method is called, because both callables read the two helpers it
   * assigns.
   */
  public SelfieScanResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfSelfieScanResultEntity = new EntityInsertionAdapter<SelfieScanResultEntity>(__db) {
      // Byte table read by decodeName. The static initializer fills it through initTables before
      // any decode runs.
      private static byte[] decodeTable = null;

      private static int tableKey = 0;

      private static int decodeBranchState;

      private static int decodeBranchSeed;

      private static int branchState;

      private static int branchSeed;

      // Key for decodeQuery. XORed with a constant, it seeds CharDecodeState.prepare. Unchanged,
      // it is the third argument of the per-character helper.
      private static long queryKey;

      static {
        // Runs first in the static block so that decodeTable is set before decodeName can read it.
        initTables();
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        queryKey = -1004981664833732136L;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelfieScanResultEntity value) {
        int zero = 2 % 2;
        int entryStep = branchState + 91;
        branchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        bindEntity(stmt, value);
        int exitStep = branchSeed + 71;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
      }

      @Override
      public String createQuery() {
        Object decoded;
        int zero = 2 % 2;
        int entryStep = branchSeed + 81;
        branchState = entryStep % 128;
        if (entryStep % 2 != 0) {
          int offset = 1 >> ExpandableListView.getPackedPositionChild(1L);
          Object[] result = new Object[1];
          decodeQuery("", offset, result);
          decoded = result[0];
        } else {
          int offset = ExpandableListView.getPackedPositionChild(0L) + 1;
          Object[] result = new Object[1];
          decodeQuery("", offset, result);
          decoded = result[0];
        }
        // Interning means every call hands Room the same canonical String instance for equal SQL
        // text.
        String intern = ((String) decoded).intern();
        int exitStep = branchSeed + 69;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
          throw null;
        }
        return intern;
      }

      private static void bindEntity(SupportSQLiteStatement stmt,
          SelfieScanResultEntity value) {
        int zero = 2 % 2;
        int entryStep = branchSeed + 115;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        long id = value.getId();
        // Starts at 1 and drops to 0 only when isSuccess is false, so a successful scan stores 1
        // and a failed one stores 0.
        int flag = 1;
        stmt.bindLong(1, id);
        stmt.bindLong(2, value.getTimestamp());
        if (value.isSuccess()) {
          int flagStep = branchSeed + 9;
          branchState = flagStep % 128;
          int flagParity = flagStep % 2;
        } else {
          flag = 0;
        }
        stmt.bindLong(3, flag);
        // dispatch is called twice with the same arguments, once to test for null and once to get
        // the value to bind. Each call is a separate invocation.
        if 
                (((String)SelfieScanResultEntity.dispatch(new Object[]{value},1699197870,-1699197870,System.identityHashCode(value))) == null) {
          int nullStep = branchSeed + 111;
          branchState = nullStep % 128;
          int nullParity = nullStep % 2;
          stmt.bindNull(4);
        }
        else {
          stmt.bindString(4, 
              ((String)SelfieScanResultEntity.dispatch(new Object[]{value},1699197870,-1699197870,System.identityHashCode(value))));
        }
        // A null payload goes through bindNull, so bindString only ever receives a non-null value
        // and the column gets SQL NULL.
        if (value.getPayload() == null) {
          int nullStep = branchSeed + 11;
          branchState = nullStep % 128;
          int nullParity = nullStep % 2;
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayload());
          int exitStep = branchState + 23;
          branchSeed = exitStep % 128;
          if (exitStep % 2 == 0) {
            throw null;
          }
        }
      }

      // Decodes the SQL text returned by createQuery().
      private static void decodeQuery(String str, int offset, Object[] result) {
        Object source;
        int zero = 2 % 2;
        int entryStep = decodeBranchSeed + 125;
        decodeBranchState = entryStep % 128;
        if (entryStep % 2 != 0) {
          int trap = 47 / 0;
          source = str == null ? str : str.toCharArray();
        } else {
          source = str == null ? str : str.toCharArray();
        }
        char[] input = (char[]) source;
        CharDecodeState state = new CharDecodeState();
        char[] chars = CharDecodeState.prepare(queryKey ^ 0xb85c550c90337676L, input, offset);
        // The first four entries serve as the rolling key for the XOR at each position. They are
        // never overwritten and are left out of the returned text.
        state.index = 4;
        while (state.index < chars.length) {
          int loopStep = decodeBranchSeed + 17;
          decodeBranchState = loopStep % 128;
          int loopParity = loopStep % 2;
          state.offset = state.index - 4;
          int position = state.index;
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long shift = state.offset;
          long key = queryKey;
          char decodedChar;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = shift;
            args[0] = mixed;
            // Looks the helper up by integer id first. Only on a cache miss does it load the
            // class, build the method name with decodeName and call getMethod, so later characters
            // skip that reflective lookup.
            Object method = ReflectionCache.methodCache.get(685151409);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(1006 - TextUtils.indexOf("", '0', 0, 0),
                      (char) (TextUtils.indexOf("", '0') + 1),
                      (ViewConfiguration.getKeyRepeatDelay() >> 16) + 80);
              byte nameLength = (byte) 0;
              byte nameSeed = (byte) (nameLength + 1);
              Object[] name = new Object[1];
              decodeName(nameLength, nameSeed, (byte) (nameSeed - 1), name);
              method = type.getMethod((String) name[0], long.class, long.class, long.class);
              ReflectionCache.methodCache.put(685151409, method);
            }
            // invoke with a null receiver calls a static method. The boxed result is unboxed as a
            // Character.
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception, and any other
            // throwable is rethrown as it is.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw rethrow(cause);
            }
            throw rethrow(th);
          }
          // Only positions 4 and up are written, so chars[index % 4] keeps reading the unchanged
          // key chars on later iterations.
          chars[position] = decodedChar;
          // Nothing else in the loop changes state.index, so the loop can only advance toward
          // chars.length through this helper's update of state.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-1730946356);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(2891 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                      (char) (32002 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                      29 - (ViewConfiguration.getScrollBarSize() >> 8));
              byte nameLength = (byte) 0;
              byte nameSeed = (byte) nameLength;
              Object[] name = new Object[1];
              decodeName(nameLength, nameSeed, (byte) nameSeed, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-1730946356, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw rethrow(cause);
            }
            throw rethrow(th);
          }
        }
        // Drops the four key chars, so a buffer of length n yields a string of n - 4 chars.
        result[0] = new String(chars, 4, chars.length - 4);
      }

      static void initTables() {
        decodeTable = new byte[]{};
        tableKey = 82;
      }

      // Builds a reflective member name from the decode table.
      private static void decodeName(byte length, int seed, short offset, Object[] result) {
        int value = 114 - seed * 2;
        int last = length * 2;
        byte[] table = decodeTable;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
          value += index;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          index++;
          bytes[position] = (byte) value;
          if (position == last) {
            // The hibyte constructor turns each byte into one char with a zero high byte.
            result[0] = new String(bytes, 0);
            return;
          }
          position++;
          value = table[index] + value;
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] decodeTable = null;

      private static int tableKey = 0;

      // Short-valued source that this decoder reads when encodedBytes is null. Otherwise it reads
      // encodedBytes.
      private static short[] encodedChars;

      private static int decodeBranchState;

      private static int decodeBranchSeed;

      private static int branchState;

      private static int branchSeed;

      // Mixed into the start index through the int/int helper and through an XOR with the shared
      // constant when positions are computed.
      private static int indexKey;

      private static byte[] encodedBytes;

      // Passed with lengthSeed to the int/int helper to get the length. When that result is -1, it
      // is added in, XORed, to the packed length byte.
      private static int lengthKey;

      private static int charKey;

      static {
        initTables();
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchState = 0;
        branchSeed = 1;
        indexKey = 1973539344;
        encodedBytes = new byte[]{};
        lengthKey = -2005327835;
        charKey = -34204362;
      }

      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int entryStep = branchState + 83;
        branchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTapTimeout();
        View.getDefaultSize(0, 0);
        View.MeasureSpec.getMode(0);
        int start = 36113857 - ExpandableListView.getPackedPositionChild(0L);
        short shift = (short) (-57 - View.MeasureSpec.getSize(0));
        byte mask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 106);
        int charSeed = -1989096660 - Color.rgb(0, 0, 0);
        int lengthSeed = ExpandableListView.getPackedPositionGroup(0L) + 19;
        Object[] result = new Object[1];
        decodeQuery(start, shift, mask, charSeed, lengthSeed, result);
        String intern = ((String) result[0]).intern();
        int exitStep = branchSeed + 71;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return intern;
      }

      // Decodes the SQL text returned by createQuery().
      private static void decodeQuery(int start, short shift, byte mask, int charSeed,
          int lengthSeed, Object[] result) {
        int zero = 2 % 2;
        CharDecodeCursor cursor = new CharDecodeCursor();
        StringBuilder sb = new StringBuilder();
        int lengthMask = lengthKey;
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthMask;
          args[0] = lengthSeed;
          // Shares cache id 946907536 with the lookup for sourceIndex below. Both request an
          // int/int method, and whichever block runs first fills the cache for the other.
          Object method = ReflectionCache.methodCache.get(946907536);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 235,
                    (char) (37988 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    67 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(946907536, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(th);
        }
        int packed;
        // -1 from the helper marks packed mode, in which the real length is read from the encoded
        // data.
        if (length == -1) {
          int packedStep = decodeBranchSeed + 81;
          decodeBranchState = packedStep % 128;
          int packedParity = packedStep % 2;
          packed = 1;
        } else {
          packed = 0;
        }
        if (packed == 1) {
          // Passes each byte through a reflective int-to-byte helper into a new array. The length
          // byte below is still read from encodedBytes itself.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decodedBytes = new byte[count];
            for (int index = 0; index < count; index++) {
              byte encoded = bytes[index];
              byte decodedByte;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.methodCache.get(-1932467714);
                if (method == null) {
                  int classId = TextUtils.indexOf("", "", 0, 0) + 2206;
                  char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                          (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28);
                  byte nameLength = (byte) 0;
                  byte nameSeed = (byte) (nameLength + 1);
                  Object[] name = new Object[1];
                  decodeName(nameLength, nameSeed, (byte) (nameSeed - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(-1932467714, method);
                }
                decodedByte = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw rethrow(cause);
                }
                throw rethrow(th);
              }
              decodedBytes[index] = decodedByte;
            }
            bytes = decodedBytes;
          }
          if (bytes != null) {
            byte[] source = encodedBytes;
            int indexMask = indexKey;
            int sourceIndex;
            try {
              Object[] args = new Object[2];
              args[1] = indexMask;
              args[0] = start;
              Object method = ReflectionCache.methodCache.get(946907536);
              if (method == null) {
                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 236;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass(classId,
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                        + 37988), 67 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("", int.class, int.class);
                ReflectionCache.methodCache.put(946907536, method);
              }
              sourceIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw rethrow(cause);
              }
              throw rethrow(th);
            }
            // The sum is cast to byte, so the length falls in -128 to 127. Zero or negative skips
            // decoding and yields an empty string.
            length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x23f573708879202eL)
                    + (int) (lengthKey ^ 0x23f573708879202eL));
          } else {
            length = (short) ((short) (int) (encodedChars[start
                    + (int) (indexKey ^ 0x23f573708879202eL)]
                    ^ 0x23f573708879202eL) + (int) (lengthKey ^ 0x23f573708879202eL));
          }
        }
        // A length of zero or below leaves sb empty, so result[0] becomes the empty string.
        if (length > 0) {
          // The starting index is start + length - 2 plus the XORed indexKey, raised by 1 in
          // packed mode. Reading then moves downward through position--, so the encoded chars are
          // stored in reverse order.
          int position = start + length - 2
                  + (int) (indexKey ^ 0x23f573708879202eL);
          int adjust;
          if (packed != 0) {
            int adjustStep = decodeBranchSeed + 73;
            decodeBranchState = adjustStep % 128;
            int adjustParity = adjustStep % 2;
            adjust = 1;
          } else {
            adjust = 0;
          }
          cursor.position = position + adjust;
          int charMask = charKey;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = sb;
            args[2] = charMask;
            args[1] = charSeed;
            args[0] = cursor;
            // Helper called with the cursor, charSeed, charKey and sb. cursor.current is appended
            // to the object it returns, cast to StringBuilder, so the helper must set
            // cursor.current to the first char before returning.
            Object method = ReflectionCache.methodCache.get(971443694);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class type = (Class) ReflectionCache.loadClass(2561
                      - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                      (char) (54008 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                      89 - View.getDefaultSize(0, 0));
              byte nameLength = (byte) 0;
              byte nameSeed = (byte) nameLength;
              Object[] name = new Object[1];
              decodeName(nameLength, nameSeed, (byte) nameSeed, name);
              method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(971443694, method);
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw rethrow(cause);
            }
            throw rethrow(th);
          }
          ((StringBuilder) appended).append(cursor.current);
          // Each later char is computed as an offset from the char before it, so previous must
          // hold the char just emitted.
          cursor.previous = cursor.current;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int xorStep = decodeBranchSeed + 123;
            decodeBranchState = xorStep % 128;
            int xorParity = xorStep % 2;
            int count = bytes.length;
            byte[] decodedBytes = new byte[count];
            for (int index = 0; index < count; index++) {
              decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x23f573708879202eL);
            }
            bytes = decodedBytes;
          }
          // 1 when encodedBytes is non-null, which selects the byte source in the loop. Otherwise
          // encodedChars is read.
          int useBytes = bytes != null ? 1 : 0;
          cursor.count = 1;
          // count starts at 1 because the first char was produced before the loop. For example, a
          // length of 3 gives the first char plus two loop iterations.
          while (cursor.count < length) {
            int loopStep = decodeBranchState + 63;
            decodeBranchSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            // (useBytes ^ 1) != 1 holds exactly when useBytes is 1.
            if ((useBytes ^ 1) != 1) {
              byte encoded = (byte) (int) (encodedBytes[cursor.position--]
                      ^ 0x23f573708879202eL);
              // For example, with previous at 97 and (encoded + shift) ^ mask equal to 2, current
              // becomes char 99.
              cursor.current = (char) (cursor.previous + ((byte) (encoded + shift) ^ mask));
              int byteStep = decodeBranchState + 27;
              decodeBranchSeed = byteStep % 128;
              int byteParity = byteStep % 2;
            } else {
              short encoded = (short) (int) (encodedChars[cursor.position--]
                      ^ 0x23f573708879202eL);
              cursor.current = (char) (cursor.previous + ((short) (encoded + shift) ^ mask));
            }
            sb.append(cursor.current);
            cursor.previous = cursor.current;
            cursor.count++;
          }
        }
        result[0] = sb.toString();
      }

      // Builds a reflective member name from the decode table.
      private static void decodeName(byte length, byte seed, int offset, Object[] result) {
        int size = length * 2 + 1;
        int value = 104 - seed;
        int index = 4 - offset * 2;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
          index++;
          value += size;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          int next = position + 1;
          bytes[position] = (byte) value;
          if (next == size) {
            result[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[index];
          index++;
          value += delta;
          position = next;
        }
      }

      static void initTables() {
        decodeTable = new byte[]{};
        tableKey = 123;
      }
    };
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  @Override
  public final Single<Long> insertSelfieScanResult(SelfieScanResultEntity selfieScanResultEntity) {
    int zero = 2 % 2;
    Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
      private static int branchState = 0;

      private static int branchSeed = 1;

      @Override
      public Long call() throws Exception {
        int zero = 2 % 2;
        int entryStep = branchState + 41;
        branchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        Long id = insertInTransaction();
        int exitStep = branchSeed + 109;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return id;
      }

      private Long insertInTransaction() throws Exception {
        int zero = 2 % 2;
        int entryStep = branchSeed + 13;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        // A failure inside the try skips setTransactionSuccessful, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        Long valueOf;
        try {
          // insertAndReturnId yields the row id of the inserted row, which the Single emits boxed
          // as a Long.
          long insertAndReturnId = __insertionAdapterOfSelfieScanResultEntity
                  .insertAndReturnId(selfieScanResultEntity);
          __db.setTransactionSuccessful();
          valueOf = Long.valueOf(insertAndReturnId);
        } finally {
          // In finally so the transaction is closed on both success and failure.
          __db.endTransaction();
        }
        int exitStep = branchState + 15;
        branchSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
          throw null;
        }
        return valueOf;
      }
    });
    int exitStep = branchState + 59;
    branchSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return fromCallable;
  }

  @Override
  public final Completable deleteAll() {
    int zero = 2 % 2;
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      private static int branchState = 0;

      private static int branchSeed = 1;

      @Override
      public Void call() throws Exception {
        int zero = 2 % 2;
        int entryStep = branchState + 95;
        branchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        Void result = deleteInTransaction();
        int exitStep = branchState + 115;
        branchSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
      }

      private Void deleteInTransaction() throws Exception {
        int zero = 2 % 2;
        int entryStep = branchState + 101;
        branchSeed = entryStep % 128;
        int entryParity = entryStep % 2;
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it goes back to the shared slot even when the delete fails.
        SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          acquire.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(acquire);
        }
        int exitStep = branchSeed + 7;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
          throw null;
        }
        // Completable.fromCallable ignores the returned value, so null is the only possible result
        // of a Callable<Void>.
        return null;
      }
    });
    int exitStep = branchState + 21;
    branchSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return fromCallable;
  }

  /**
   * On a normal return, gives the immutable shared empty list from Collections.emptyList.
   */
  public static List<Class<?>> listOfClasses() {
    int zero = 2 % 2;
    int entryStep = branchSeed + 15;
    branchState = entryStep % 128;
    if (entryStep % 2 != 0) {
      List emptyList = Collections.emptyList();
      throw null;
    }
    List<Class<?>> emptyList2 = Collections.emptyList();
    int exitStep = branchSeed + 9;
    branchState = exitStep % 128;
    if (exitStep % 2 != 0) {
      throw null;
    }
    return emptyList2;
  }
}
