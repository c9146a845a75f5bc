/*
 * Provides Room-backed storage for flow module rows: inserting one entity, deleting every row,
 * listing the modules of a config id, and finding one module id by config id and module name. The
 * SQL text and the column names are not held as plain literals; decoder routines rebuild them at
 * runtime, calling helper methods that LayoutInfo.loadClass finds by reflection and that are
 * cached in LayoutInfo.methodCache under fixed integer keys. Every public database method returns
 * an RxJava Completable or Maybe built with fromCallable, so the database is only touched on
 * subscription. Queries are acquired and bound at call time and released when their callable is
 * finalized. Writes and the list query run inside transactions on the shared RoomDatabase.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import com.telrofen.welcome_sdk.ByteDecoderState;
import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongDecoderState;
import com.telrofen.welcome_sdk.PairDecoderState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlowModulesDao_Impl implements FlowModulesDao {
  /**
   * Source of byte deltas for decodeBytes; the static block fills it through initKeys before any
   * decoder can run.
   */
  private static byte[] keyBytes = null;
  private static int keyOffset = 0;

  static {
    // Runs first in the static block, so keyBytes is set before the counters and key material
    // below are assigned.
    initKeys();
    callCounterA = 0;
    callCounterB = 1;
    sequenceIndexA = 0;
    sequenceIndexB = 1;
    keyChars = new char[]{};
    // Passed unchanged as the seed argument to the four-argument helper in decodeLookupName, once
    // for every character decoded.
    seedValue = 5811898423985736921L;
  }

  // Counters and key material used by the obfuscated string decoders.
  private static int callCounterA;
  /**
   * Like callCounterA, this is only ever assigned a value modulo 128, so it stays within 0 to 127.
   */
  private static int callCounterB;
  /**
   * Source characters for decodeLookupName, indexed by offset plus index or by index times offset,
   * depending on counter parity.
   */
  private static char[] keyChars;
  private static int sequenceIndexA;
  private static int sequenceIndexB;
  private static long seedValue;
  /**
   * The database that every transaction, query and statement in this class runs against;
   * FlowModulesInsertCallable also reads it directly.
   */
  final RoomDatabase database;

  /**
   * Writes FlowModulesEntity rows using the decoded insert SQL and bindEntity; the insert callable
   * invokes it inside its own transaction.
   */
  final EntityInsertionAdapter<FlowModulesEntity> insertionAdapter;

  /**
   * Single compiled delete statement, shared across calls; deleteRows acquires it and must release
   * it after each use.
   */
  final SharedSQLiteStatement deleteAllStatement;

  // Decodes an obfuscated query string into out[0] using reflectively loaded helpers.
  private static void decodeLookupName(final int offset, final int length,
      final char key, final Object[] out) {
    // Builds a String of exactly length characters in two passes: the first fills decoded with one
    // long per position, and the second narrows each long to a char. With length 0 both loops end
    // at once and out[0] becomes an empty string.
    try {
      int zero = 2 % 2;
      // The index lives in a state object, not a local, because the reflective helper under key
      // 703274637 receives that object; each loop only ends if that call advances state.index.
      LongDecoderState state = new LongDecoderState();
      long[] decoded = new long[length];
      state.index = 0;
      while (true) {
        // Once the first pass has filled every slot, the index is reset to 0 and reused for the
        // narrowing pass.
        if (state.index >= length) {
          char[] chars = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= length) {
              out[0] = new String(chars);
              return;
            }
            // Updates the shared static counters modulo 128; the parity computed here does not
            // affect the result.
            int counter = callCounterB + 83;
            callCounterA = counter % 128;
            int parity = counter % 2;
            // The cast keeps the low 16 bits of each decoded long.
            chars[state.index] = (char) decoded[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              // The Method is looked up once and stored in LayoutInfo.methodCache under this key,
              // so later calls skip class loading and name decoding.
              Object method = LayoutInfo.methodCache.get(703274637);
              if (method == null) {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long otherChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                // The loadClass arguments are constants adjusted by the sign of values returned by
                // platform calls.
                Class decoderClass = (Class) LayoutInfo
                    .loadClass(1525 - (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1)),
                        (char) (22371 + (otherChildPosition < 0L ? -1 : (otherChildPosition == 0L ? 0 : 1))),
                        30 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)));
                byte low = (byte) 0;
                byte high = (byte) (low + 3);
                Object[] name = new Object[1];
                decodeBytes(low, high, (byte) (high - 3), name);
                // The method name comes from decodeBytes, and the lookup expects a static method
                // taking two Object parameters.
                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(703274637, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              // Method.invoke wraps whatever the helper throws in an InvocationTargetException;
              // throwing the cause surfaces the helper's own exception, and a throwable with no
              // cause is thrown as it is.
              Throwable cause;
              cause = th.getCause();
              if (cause != null) {
                throw cause;
              } else {
                throw th;
              }
            }
          }
        }
        int counter = callCounterA + 77;
        callCounterB = counter % 128;
        // Counter parity decides how keyChars is indexed: an even counter reads index times
        // offset, an odd one reads offset plus index.
        if (counter % 2 == 0) {
          int position = state.index;
          char source = keyChars[state.index * offset];
          long mapped;
          try {
            Object[] args = new Object[1];
            args[0] = (int) source;
            // The helper under key -555297448 maps the source character, passed as an int, to a
            // long.
            Object method = LayoutInfo.methodCache.get(-555297448);
            if (method == null) {
              Class decoderClass = (Class) LayoutInfo.loadClass(View.getDefaultSize(0, 0) + 670,
                  (char) Gravity.getAbsoluteGravity(0, 0),
                  62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              byte low = (byte) 0;
              byte high = (byte) (low + 2);
              Object[] name = new Object[1];
              decodeBytes(low, high, (byte) (high - 2), name);
              method = decoderClass.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-555297448, method);
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
          long index = state.index;
          long seed = seedValue;
          long value;
          try {
            // The four-argument helper combines the mapped value, the current index, seedValue and
            // the caller's key into the long stored for this position.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = index;
            args[0] = mapped;
            Object method = LayoutInfo.methodCache.get(50966674);
            if (method == null) {
              int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                  + 3233;
              char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
              long cpuTime = android.os.Process.getElapsedCpuTime();
              Class decoderClass = (Class) LayoutInfo
                  .loadClass(classId,
                      classKey,
                      32 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
              byte low = (byte) 0;
              byte high = (byte) low;
              Object[] name = new Object[1];
              decodeBytes(low, high, (byte) high, name);
              method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class,
                  int.class);
              LayoutInfo.methodCache.put(50966674, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
          // The slot is the index captured before any helper call, so the value lands in this
          // step's position even though the following call moves the index on.
          decoded[position] = value;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = LayoutInfo.methodCache.get(703274637);
            if (method == null) {
              Class decoderClass = (Class) LayoutInfo.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                  >> 16) + 1526, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22370),
                  (ViewConfiguration.getEdgeSlop() >> 16) + 30);
              byte low = (byte) 0;
              byte high = (byte) (low + 3);
              Object[] name = new Object[1];
              decodeBytes(low, high, (byte) (high - 3), name);
              method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(703274637, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
        } else {
          int position = state.index;
          // With offset 0 this reads keyChars sequentially, so a string of length n uses
          // keyChars[0] through keyChars[n-1].
          char source = keyChars[offset + state.index];
          long mapped;
          try {
            Object[] args = new Object[1];
            args[0] = (int) source;
            Object method = LayoutInfo.methodCache.get(-555297448);
            if (method == null) {
              long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              float maxVolume = AudioTrack.getMaxVolume();
              Class decoderClass = (Class) LayoutInfo
                  .loadClass(671 + (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1)),
                      (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))),
                      62 - ExpandableListView
                          .getPackedPositionType(0L));
              byte low = (byte) 0;
              byte high = (byte) (low + 2);
              Object[] name = new Object[1];
              decodeBytes(low, high, (byte) (high - 2), name);
              method = decoderClass.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-555297448, method);
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
          long index = state.index;
          long seed = seedValue;
          long value;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = index;
            args[0] = mapped;
            Object method = LayoutInfo.methodCache.get(50966674);
            if (method == null) {
              Class decoderClass = (Class) LayoutInfo.loadClass((MotionEvent.axisFromString("") + 3234),
                  (char) (MotionEvent.axisFromString("") + 1),
                  TextUtils.getOffsetBefore("", 0) + 31);
              byte low = (byte) 0;
              byte high = (byte) low;
              Object[] name = new Object[1];
              decodeBytes(low, high, (byte) high, name);
              method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class,
                  int.class);
              LayoutInfo.methodCache.put(50966674, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
          decoded[position] = value;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = LayoutInfo.methodCache.get(703274637);
            if (method == null) {
              Class decoderClass = (Class) LayoutInfo.loadClass((ViewConfiguration.getFadingEdgeLength()
                  >> 16) + 1526, (char) (AndroidCharacter.getMirror('0') + 22322),
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 30);
              byte low = (byte) 0;
              byte high = (byte) (low + 3);
              Object[] name = new Object[1];
              decodeBytes(low, high, (byte) (high - 3), name);
              method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(703274637, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
        }
      }
    } catch (Throwable undeclared) {
      // Passes any checked exception from the reflective calls out unchanged without declaring it;
      // see rethrow.
      throw rethrow(undeclared);
    }
  }

  public FlowModulesDao_Impl(RoomDatabase __db) {
    // Stored before the adapters are built; each anonymous adapter also receives the same database
    // through its super constructor.
    this.database = __db;
    // Anonymous insertion adapter with its own static key fields and counters, separate from those
    // of the outer class.
    this.insertionAdapter = new EntityInsertionAdapter(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;

      static {
        // Fills this class's own keyBytes, which decodeAdapterBytes reads, before the seeds are
        // set.
        initKeys();
        callCounterA = 0;
        callCounterB = 1;
        seqIndexA = 0;
        seqIndexB = 1;
        keySeedA = -1655061798;
        keyBytesB = new byte[]{};
        keySeedB = 1300294338;
        keySeedC = -1479191660;
      }

      private static int callCounterA;
      private static int callCounterB;
      // Fallback table for decodeInsertQuery, read only when keyBytesB turns out to be null.
      private static short[] keyShorts;
      private static int seqIndexA;
      private static int seqIndexB;
      // keySeedA, keySeedB and keySeedC are inputs to decodeInsertQuery: they help choose the
      // length, the start index and the helper arguments.
      private static int keySeedA;
      // Primary key table for decodeInsertQuery; when it is non-null, characters are built from it
      // rather than from keyShorts.
      private static byte[] keyBytesB;
      private static int keySeedB;
      private static int keySeedC;

      // Room calls this for each entity it inserts; a non-FlowModulesEntity argument fails here
      // with ClassCastException.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        int zero = 2 % 2;
        int counter = seqIndexA + 99;
        seqIndexB = counter % 128;
        int parity = counter % 2;
        bindEntity(statement, (FlowModulesEntity) entity);
        if (parity == 0) {
          int crash = 55 / 0;
        }
      }

      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int counter = seqIndexB + 29;
        seqIndexA = counter % 128;
        int parity = counter % 2;
        // Each decoder input is a constant adjusted by the result of a platform call.
        int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 354476788;
        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte mask = (byte) (-1 - (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1)));
        int tableKey = -799830897 - KeyEvent.normalizeMetaState(0);
        int lengthKey = 973485467 - TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        decodeInsertQuery(start, shift, mask, tableKey, lengthKey, result);
        // Interning makes repeated decodes of the same text share one String instance.
        String query = ((String) result[0]).intern();
        int nextCounter = seqIndexA + 125;
        seqIndexB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return query;
      }

      private static void bindEntity(SupportSQLiteStatement statement,
          final FlowModulesEntity entity) {
        int zero = 2 % 2;
        int counter = seqIndexA + 51;
        seqIndexB = counter % 128;
        if (counter % 2 == 0) {
          // The id comes from FlowModulesEntity.readId, which receives the entity in a one-element
          // array, two constants and its identity hash, and returns a boxed Long.
          statement.bindLong(0, ((Long) FlowModulesEntity.readId(new Object[]{entity}, -994563868, 994563868,
              System.identityHashCode(entity))).longValue());
          statement.bindLong(2, entity.getConfigId());
          // A null name is bound as SQL NULL, and the method binds the last two columns and
          // returns early, so bindString never receives null.
          if (entity.getModuleName() == null) {
            statement.bindNull(3);
            statement.bindLong(4, entity.getModuleId());
            statement.bindLong(5, entity.getPosition());
            return;
          }
        } else {
          statement.bindLong(1, ((Long) FlowModulesEntity.readId(new Object[]{entity}, -994563868, 994563868,
              System.identityHashCode(entity))).longValue());
          statement.bindLong(2, entity.getConfigId());
          if (entity.getModuleName() == null) {
            statement.bindNull(3);
            statement.bindLong(4, entity.getModuleId());
            statement.bindLong(5, entity.getPosition());
            return;
          }
        }
        // Only reached with a non-null module name.
        statement.bindString(3, entity.getModuleName());
        int nextCounter = seqIndexB + 17;
        seqIndexA = nextCounter % 128;
        int parity = nextCounter % 2;
        statement.bindLong(4, entity.getModuleId());
        statement.bindLong(5, entity.getPosition());
      }

      // Decodes the obfuscated insert statement into out[0].
      private static void decodeInsertQuery(final int start, final short shift, final byte mask,
          int tableKey,
          int lengthKey,
          final Object[] out) {
        try {
          int zero = 2 % 2;
          // Holds the running index, the current and previous characters and the character count,
          // shared with the reflective helpers.
          ByteDecoderState state = new ByteDecoderState();
          StringBuilder builder = new StringBuilder();
          int seed = keySeedB;
          int count;
          try {
            // The helper under key 946907536 turns lengthKey and keySeedB into the character
            // count.
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = lengthKey;
            Object method = LayoutInfo.methodCache.get(946907536);
            if (method == null) {
              method = ((Class) LayoutInfo.loadClass(TextUtils.indexOf("", '0', 0, 0) + 237,
                  (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 37988),
                  66 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class, int.class);
              LayoutInfo.methodCache.put(946907536, method);
            }
            count = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }

          int flag;
          // A count of -1 means the count must be read from the key table instead of taken from
          // the helper.
          if (count == -1) {
            flag = 1;
          } else {
            flag = 0;
          }

          if (flag == 1) {
            int counter = callCounterB + 103;
            callCounterA = counter % 128;
            if (counter % 2 != 0) {
              throw null;
            }

            // If it exists, keyBytesB is first mapped element by element through the helper under
            // key -1932467714; this copy only determines which branch supplies the count.
            byte[] table = keyBytesB;
            if (table != null) {
              int tableLength = table.length;
              byte[] mapped = new byte[tableLength];
              for (int i = 0; i < tableLength; i++) {
                int step = callCounterB + 119;
                callCounterA = step % 128;
                int stepParity = step % 2;
                byte source = table[i];
                byte mappedByte;
                try {
                  Object[] args = new Object[1];
                  args[0] = (int) source;
                  Object method = LayoutInfo.methodCache.get(-1932467714);
                  if (method == null) {
                    Class decoderClass = (Class) LayoutInfo.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 2206,
                        (char) View.getDefaultSize(0, 0),
                        29 - View.MeasureSpec.getSize(0));
                    byte low = ((byte) 0);
                    byte high = (byte) low;
                    Object[] name = new Object[1];
                    decodeAdapterBytes(low, high, (byte) high, name);
                    method = decoderClass.getMethod((String) name[0], int.class);
                    LayoutInfo.methodCache.put(-1932467714, method);
                  }
                  mappedByte = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause;
                  cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  } else {
                    throw th;
                  }
                }
                mapped[i] = mappedByte;
              }
              table = mapped;
            }
            if (table != null) {
              // The count is read from the original keyBytesB at an index the helper derives from
              // start and keySeedA, then combined with keySeedB after both are XORed with the same
              // 64-bit constant.
              byte[] original = keyBytesB;
              int seedA = keySeedA;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = seedA;
                args[0] = start;
                Object method = LayoutInfo.methodCache.get(946907536);
                if (method == null) {
                  int classId = View.getDefaultSize(0, 0) + 236;
                  char classKey = (char) (37988 - Color.red(0));
                  float complexValue = TypedValue.complexToFloat(0);
                  method = ((Class) LayoutInfo.loadClass(classId, classKey,
                      67 - (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1))))
                      .getMethod("", int.class, int.class);
                  LayoutInfo.methodCache.put(946907536, method);
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause;
                cause = th.getCause();
                if (cause != null) {
                  throw cause;
                } else {
                  throw th;
                }
              }
              count = (byte) ((byte) (int) (original[index] ^ 0x23f573708879202eL) + (int) (keySeedB
                  ^ 0x23f573708879202eL));
            } else {
              // Without a byte table, the count comes from keyShorts at start plus the unmasked
              // keySeedA, combined with keySeedB the same way.
              count = (short) ((short) (int) (keyShorts[start + (int) (keySeedA ^ 0x23f573708879202eL)]
                  ^ 0x23f573708879202eL) + (int) (keySeedB ^ 0x23f573708879202eL));
            }
          }
          // Only a positive count produces characters; otherwise out[0] becomes an empty string.
          if (count > 0) {
            int counter = callCounterB + 29;
            callCounterA = counter % 128;
            int base;
            int extra;
            // Counter parity picks which formula sets the starting index, and the table-derived
            // path adds one more through extra.
            if (counter % 2 != 0) {
              base = start / count + 3 >>> (int) (keySeedA - 2591104087784759342L);
              if (flag == 0) {
                extra = 0;
              } else {
                extra = 1;
              }
            } else {
              base = start + count - 2 + (int) (keySeedA ^ 0x23f573708879202eL);
              if (flag == 0) {
                extra = 0;
              } else {
                extra = 1;
              }
            }
            state.index = base + extra;
            int seedC = keySeedC;
            Object appended;
            // The helper under key 971443694 receives the state, tableKey, keySeedC and the
            // builder, and returns the builder; state.current is then appended as the first
            // character and kept as previous.
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = seedC;
              args[1] = tableKey;
              args[0] = state;
              Object method = LayoutInfo.methodCache.get(971443694);
              if (method == null) {
                Class decoderClass = (Class) LayoutInfo.loadClass((Drawable.resolveOpacity(0, 0) + 2560),
                    (char) (Color.argb(0, 0, 0, 0) + 54007),
                    89 - KeyEvent.keyCodeFromString(""));
                byte low = (byte) 0;
                byte high = (byte) low;
                Object[] name = new Object[1];
                decodeAdapterBytes(low, high, (byte) (high + 1), name);
                method = decoderClass.getMethod((String) name[0], Object.class, int.class, int.class,
                    Object.class);
                LayoutInfo.methodCache.put(971443694, method);
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause;
              cause = th.getCause();
              if (cause != null) {
                throw cause;
              } else {
                throw th;
              }
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] table = keyBytesB;
            // Builds a masked copy of keyBytesB; the copy only decides whether the byte path is
            // used, because the loop below reads keyBytesB directly.
            if (table != null) {
              int step = callCounterB + 11;
              callCounterA = step % 128;
              byte[] mapped;
              int tableLength;
              int i;
              if (step % 2 != 0) {
                tableLength = table.length;
                mapped = new byte[tableLength];
                i = 1;
              } else {
                tableLength = table.length;
                mapped = new byte[tableLength];
                i = 0;
              }
              for (; i < tableLength; i++) {
                int innerStep = callCounterB + 63;
                callCounterA = innerStep % 128;
                int innerParity = innerStep % 2;
                mapped[i] = (byte) (int) (table[i] ^ 0x23f573708879202eL);
              }
              int afterStep = callCounterA + 125;
              callCounterB = afterStep % 128;
              int afterParity = afterStep % 2;
              table = mapped;
            }
            int useBytes;
            if (table != null) {
              int step = callCounterA + 29;
              callCounterB = step % 128;
              int stepParity = step % 2;
              useBytes = 1;
            } else {
              useBytes = 0;
            }
            // The count starts at 1 because the first character has already been appended; with
            // count 3 the loop runs for counts 1 and 2, giving three characters in total.
            state.count = 1;
            while (state.count < count) {
              if (useBytes != 0) {
                // The index moves backwards through the table. Each new character is the previous
                // character plus the entry after it is shifted by shift and XORed with mask.
                byte value = (byte) (int) (keyBytesB[state.index--] ^ 0x23f573708879202eL);
                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
              } else {
                short value = (short) (int) (keyShorts[state.index--]
                    ^ 0x23f573708879202eL);
                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          out[0] = builder.toString();
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Builds a reflective method name from the key bytes into out[0].
      private static void decodeAdapterBytes(int seed, short lengthKey,
                                             int offset, final Object[] out) {
        int length = lengthKey * 3;
        int value = offset + 103;
        byte[] source = keyBytes;
        int position = 4 - seed * 2;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int i;
        // When keyBytes is null, the start value and position are adjusted, and only a one-byte
        // result avoids reading the missing array.
        if (source == null) {
          value = -value + last;
          position++;
          i = 0;
        } else {
          i = 0;
        }
        while (true) {
          bytes[i] = (byte) value;
          int next = i + 1;
          if (i == last) {
            // The deprecated hibyte String constructor turns each byte into a char whose high byte
            // is 0.
            out[0] = new String(bytes, 0);
            return;
          }
          value = -source[position] + value;
          position++;
          i = next;
        }
      }

      static void initKeys() {
        // Sets this adapter's own keyBytes and keyOffset, separate from the outer class's fields
        // of the same names.
        keyBytes = new byte[]{};
        keyOffset = 103;
      }
    };
    // Anonymous shared statement whose SQL comes from decodeChars; Room compiles it once and hands
    // it out through acquire and release.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;

      static {
        initKeys();
        callCounterA = 0;
        callCounterB = 1;
        keySeedA = 0;
        keySeedB = 1;
        // XORed with a 64-bit constant to key CharDecoderState.transform, and also passed raw as
        // the seed of the per-character helper.
        keySeedC = -8419536708844831586L;
      }

      private static int callCounterA;
      private static int callCounterB;
      private static int keySeedA;
      private static int keySeedB;
      private static long keySeedC;

      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int counter = keySeedB + 107;
        keySeedA = counter % 128;
        String query;
        if (counter % 2 != 0) {
          SystemClock.currentThreadTimeMillis();
          int offset = TextUtils.indexOf("", "");
          Object[] result = new Object[1];
          decodeChars("", offset, result);
          query = ((String) result[0]).intern();
          int crash = 33 / 0;
        } else {
          SystemClock.currentThreadTimeMillis();
          int offset = TextUtils.indexOf("", "");
          Object[] result = new Object[1];
          decodeChars("", offset, result);
          query = ((String) result[0]).intern();
        }
        return query;
      }

      // Decodes the obfuscated delete statement into out[0].
      private static void decodeChars(String str, final int offset, final Object[] out) {
        // Expands the input through CharDecoderState.transform, treats the first four characters
        // as a header, decodes each later character in place and returns only the characters after
        // the header.
        try {
          Object source = str;
          int zero = 2 % 2;
          int counter = callCounterA + 105;
          int next = counter % 128;
          callCounterB = next;
          int parity = counter % 2;
          // A null str leaves source null, so the cast below gives a null array that is handed to
          // transform.
          if (str != null) {
            next += 85;
            callCounterA = next % 128;
            int nextParity = next % 2;
            source = str.toCharArray();
          }
          char[] chars = (char[]) source;
          CharDecoderState state = new CharDecoderState();
          char[] decoded = CharDecoderState.transform(keySeedC ^ 0xb85c550c90337676L, chars, offset);
          state.position = 4;
          // Decoding starts at position 4; the loop only ends if the helper under key -1730946356
          // advances state.position.
          while (state.position < decoded.length) {
            int step = callCounterB + 53;
            callCounterA = step % 128;
            int stepParity = step % 2;
            // Offset counts from the first character after the header, so position 4 is passed to
            // the helper as index 0.
            state.offset = state.position - 4;
            int position = state.position;
            // Each character is XORed with the header character at position mod 4 (position 9 uses
            // decoded[1]) and then finished by the helper together with its offset and keySeedC.
            long mixed = decoded[state.position] ^ decoded[state.position % 4];
            long index = state.offset;
            long seed = keySeedC;
            char value;
            try {
              Object[] args = new Object[3];
              args[2] = seed;
              args[1] = index;
              args[0] = mixed;
              Object method = LayoutInfo.methodCache.get(685151409);
              if (method == null) {
                Class decoderClass = (Class) LayoutInfo.loadClass((KeyEvent.keyCodeFromString("") + 1007),
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 80);
                byte low = (byte) 0;
                byte high = (byte) (low + 1);
                Object[] name = new Object[1];
                decodeBytesStatic(low, high, (byte) (high - 1), name);
                method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                LayoutInfo.methodCache.put(685151409, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause;
              cause = th.getCause();
              if (cause != null) {
                throw cause;
              } else {
                throw th;
              }
            }
            decoded[position] = value;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = LayoutInfo.methodCache.get(-1730946356);
              if (method == null) {
                Class decoderClass = (Class) LayoutInfo.loadClass(2890 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (32002 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    29 - Color.argb(0, 0, 0, 0));
                byte low = (byte) 0;
                byte high = (byte) low;
                Object[] name = new Object[1];
                decodeBytesStatic(low, high, (byte) high, name);
                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(-1730946356, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause;
              cause = th.getCause();
              if (cause != null) {
                throw cause;
              } else {
                throw th;
              }
            }
          }
          // Drops the four-character header, so a decoded array of n characters gives a string of
          // n - 4 characters.
          out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      // Builds a reflective method name from the key bytes into out[0].
      private static void decodeBytesStatic(byte seed, int shift, final int lengthKey, final Object[] out) {
        // Writes length + 1 bytes and stops when i equals lengthKey times 3, so lengthKey must not
        // be negative. Each later byte adds source at the next position; lengthKey 1 reads
        // source[position + 1] through source[position + 3].
        byte[] source = keyBytes;
        int value = 114 - shift * 2;
        int length = lengthKey * 3;
        int position = 3 - seed * 2;
        byte[] bytes = new byte[length + 1];
        int i;
        // With a null keyBytes, only a zero lengthKey returns before the array is read.
        if (source == null) {
          i = 0;
          value = position + length;
        } else {
          i = 0;
        }
        while (true) {
          bytes[i] = (byte) value;
          if (i == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          position++;
          i++;
          value += source[position];
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 109;
      }
    };
  }

  /**
   * Static entry used by setFlowModules: args[0] must be the DAO and args[1] the entity, and only
   * args is read. The returned Completable reruns the insert on every subscription.
   */
  public static Object insertFlowModulesCompletable(Object[] args, int seed, int negatedSeed,
      int identityHash) {
    FlowModulesDao_Impl impl = (FlowModulesDao_Impl) args[0];
    FlowModulesEntity entity = (FlowModulesEntity) args[1];
    int zero = 2 % 2;
    Completable completable = Completable.fromCallable(new FlowModulesInsertCallable(impl, entity));
    int counter = sequenceIndexA + 83;
    sequenceIndexB = counter % 128;
    int parity = counter % 2;
    return completable;
  }

  @Override
  public final Completable setFlowModules(final FlowModulesEntity entity) {
    // Packs the DAO and the entity in the slots that insertFlowModulesCompletable reads.
    Object[] args = new Object[2];
    args[0] = this;
    args[1] = entity;
    Completable completable = (Completable) insertFlowModulesCompletable(args, 2019393361, -2019393361, System.identityHashCode(this));
    return completable;
  }

  @Override
  public final Completable deleteAll() {
    int zero = 2 % 2;
    // The callable defers the delete until subscription, so calling deleteAll alone changes
    // nothing.
    Completable completable = Completable.fromCallable(new Callable() {
      private static int callCounterA;
      private static int callCounterB = 1;

      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int counter = callCounterA + 17;
        callCounterB = counter % 128;
        if (counter % 2 == 0) {
          deleteRows();
          ((Object) null).hashCode();
          throw null;
        }
        // Completes with the null Void from deleteRows; Completable.fromCallable ignores the
        // value.
        Void result = deleteRows();
        int next = callCounterA + 55;
        callCounterB = next % 128;
        int parity = next % 2;
        return result;
      }

      private Void deleteRows() throws Exception {
        int zero = 2 % 2;
        int counter = callCounterB + 11;
        callCounterA = counter % 128;
        int parity = counter % 2;
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it returns to the pool even when the delete throws.
        SupportSQLiteStatement statement = FlowModulesDao_Impl.this.deleteAllStatement.acquire();
        FlowModulesDao_Impl.this.database.beginTransaction();
        // setTransactionSuccessful runs only after executeUpdateDelete returns, so endTransaction
        // commits on success and rolls back if the delete throws.
        try {
          statement.executeUpdateDelete();
          FlowModulesDao_Impl.this.database.setTransactionSuccessful();
        } finally {
          FlowModulesDao_Impl.this.database.endTransaction();
          FlowModulesDao_Impl.this.deleteAllStatement.release(statement);
        }
        int next = callCounterB + 3;
        callCounterA = next % 128;
        int nextParity = next % 2;
        return null;
      }
    });
    int counter = sequenceIndexB + 67;
    sequenceIndexA = counter % 128;
    if (counter % 2 != 0) {
      int crash = 60 / 0;
    }
    return completable;
  }

  @Override
  public final Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(
      final long configId) {
    int zero = 2 % 2;
    // These results are discarded; the calls only run for their side effects, if any.
    AudioTrack.getMinVolume();
    Color.blue(0);
    KeyEvent.getDeadChar(0, 0);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // The start offset is the sign of elapsedRealtime minus 1, so any positive uptime gives 0.
    int start = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 1;
    // A long-press timeout below 65536 ms adds nothing, giving a length of 51.
    int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 51;
    // A maximum key code below 65536 gives a key of 0.
    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
    Object[] result = new Object[1];
    decodeLookupName(start, length, key, result);
    // The decoded SQL has one parameter, and the config id is bound to it at index 1, since SQLite
    // indices start at 1.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
    query.bindLong(1, configId);
    // Each subscription runs the same bound query again; the list is never null, so the Maybe
    // emits it even when it is empty.
    Maybe maybe = Maybe.fromCallable(new Callable() {
      private static byte[] keyBytes = null;
      // Its lowest bit becomes the seed of decodeCallableBytes when the helper under key
      // -2051331786 is looked up.
      private static int keyOffset;
      private static int callCounterA;
      private static int callCounterB;
      private static int sequenceIndexB;
      private static int sequenceIndexA;
      private static char keyCharA;
      private static char[] keyCharsB;

      static {
        keyOffset = 0;
        initKeys();
        callCounterA = 0;
        callCounterB = 1;
        sequenceIndexB = 0;
        sequenceIndexA = 1;
        // Mapped through the helper under key -2051331786 to give size, the side length of the
        // square table decodeColumnName uses.
        keyCharA = '\u7df4';
        keyCharsB = new char[]{};
      }

      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int counter = sequenceIndexB + 65;
        sequenceIndexA = counter % 128;
        if (counter % 2 == 0) {
          queryEntities();
          ((Object) null).hashCode();
          throw null;
        }
        List<FlowModulesEntity> entities = queryEntities();
        int next = sequenceIndexB + 125;
        sequenceIndexA = next % 128;
        int parity = next % 2;
        return entities;
      }

      // Reads every matching row inside a transaction. Each column index is looked up by a decoded
      // name with getColumnIndexOrThrow, so a schema without one of those columns throws
      // IllegalArgumentException before any row is read.
      private List<FlowModulesEntity> queryEntities() throws Exception {
        try {
          int zero = 2 % 2;
          database.beginTransaction();
          try {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
              byte idShift = (byte) (106 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              int idLength = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              Object[] idName = new Object[1];
              decodeColumnName("", idShift, idLength, idName);
              int idColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                  ((String) idName[0]).intern());
              byte configIdShift = (byte) (96 - View.MeasureSpec.makeMeasureSpec(0, 0));
              int configIdLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
              Object[] configIdName = new Object[1];
              decodeColumnName("",
                  configIdShift, configIdLength,
                  configIdName);
              int configIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                  ((String) configIdName[0]).intern());
              byte moduleNameShift = (byte) (29 - TextUtils.indexOf("", ""));
              int moduleNameLength = 16 - TextUtils.indexOf("", "", 0, 0);
              Object[] moduleNameName = new Object[1];
              decodeColumnName("",
                  moduleNameShift, moduleNameLength,
                  moduleNameName);
              int moduleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                  ((String) moduleNameName[0]).intern());
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              byte moduleIdShift = (byte) (120 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)));
              long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
              int moduleIdLength = (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) + 9;
              Object[] moduleIdName = new Object[1];
              decodeColumnName("",
                  moduleIdShift, moduleIdLength,
                  moduleIdName);
              int moduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                  ((String) moduleIdName[0]).intern());
              float complexValue = TypedValue.complexToFloat(0);
              byte positionShift = (byte) (125 - (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)));
              int positionLength = 11 - TextUtils.indexOf("", '0', 0);
              Object[] positionName = new Object[1];
              decodeColumnName("",
                  positionShift, positionLength,
                  positionName);
              int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                  ((String) positionName[0]).intern());
              // Pre-sizes the list to the cursor's row count, so it never has to grow.
              List<FlowModulesEntity> entities = new ArrayList<>(cursor.getCount());
              while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long moduleConfigId = cursor.getLong(configIdColumn);
                String moduleName;
                // Checking for null first keeps a NULL name as a Java null in the entity.
                if (cursor.isNull(moduleNameColumn)) {
                  int step = sequenceIndexB + 125;
                  sequenceIndexA = step % 128;
                  int stepParity = step % 2;
                  moduleName = null;
                } else {
                  moduleName = cursor.getString(moduleNameColumn);
                  int step = sequenceIndexA + 25;
                  sequenceIndexB = step % 128;
                  int stepParity = step % 2;
                }
                long moduleId = cursor.getLong(moduleIdColumn);
                int position = cursor.getInt(positionColumn);
                // The constructor arguments follow the column order used in bindEntity: id, config
                // id, module name, module id, position.
                entities.add(new FlowModulesEntity(id, moduleConfigId, moduleName, moduleId, position));
              }
              // Marked successful only after every row has been read; the inner finally closes the
              // cursor before the outer finally ends the transaction.
              database.setTransactionSuccessful();
              return entities;
            } finally {
              cursor.close();
            }
          } finally {
            database.endTransaction();
          }
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      @Override
      protected void finalize() {
        int zero = 2 % 2;
        int counter = sequenceIndexA + 121;
        sequenceIndexB = counter % 128;
        int parity = counter % 2;
        query.release();
        int next = sequenceIndexB + 11;
        sequenceIndexA = next % 128;
        int nextParity = next % 2;
      }

      // Decodes an obfuscated column name into out[0] using a pairwise table cipher.
      private static void decodeColumnName(String str, final byte shift, int length, Object[] out) {
        try {
          int zero = 2 % 2;
          char[] chars = (char[]) (str != null ? str.toCharArray() : str);
          PairDecoderState state = new PairDecoderState();
          char[] table = keyCharsB;
          // The table is mapped through the helper under key -2051331786 before use, and keyCharA
          // passes through the same helper to give size.
          if (table != null) {
            int tableLength = table.length;
            char[] mapped = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
              char source = table[i];
              char mappedChar;
              try {
                Object[] args = new Object[1];
                args[0] = (int) source;
                Object method = LayoutInfo.methodCache.get(-2051331786);
                if (method == null) {
                  int classId = 3143 - KeyEvent.normalizeMetaState(0);
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  Class decoderClass = (Class) LayoutInfo
                      .loadClass(classId,
                          (char) ((cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 24489),
                          31 - (KeyEvent.getMaxKeyCode() >> 16));
                  byte low = (byte) (keyOffset & 1);
                  byte high = (byte) (low - 1);
                  Object[] name = new Object[1];
                  decodeCallableBytes(low, high, (byte) high, name);
                  method = decoderClass.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-2051331786, method);
                }
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause;
                cause = th.getCause();
                if (cause != null) {
                  throw cause;
                } else {
                  throw th;
                }
              }
              mapped[i] = mappedChar;
            }
            table = mapped;
          }
          char seed = keyCharA;
          char size;
          try {
            Object[] args = new Object[1];
            args[0] = (int) seed;
            Object method = LayoutInfo.methodCache.get(-2051331786);
            if (method == null) {
              Class decoderClass = (Class) LayoutInfo
                  .loadClass(3142 - TextUtils.lastIndexOf("", '0', 0),
                      (char) (TextUtils.getOffsetAfter("", 0) + 24490),
                      31 - (android.os.Process.myTid() >> 22));
              byte low = (byte) (keyOffset & 1);
              byte high = (byte) (low - 1);
              Object[] name = new Object[1];
              decodeCallableBytes(low, high, (byte) high, name);
              method = decoderClass.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-2051331786, method);
            }
            size = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause;
            cause = th.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw th;
            }
          }
          char[] result = new char[length];
          int pairLength;
          // With an odd length, the last character is decoded alone by subtracting shift; length
          // 15 gives 14 paired characters and result[14] = chars[14] - shift.
          if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (chars[pairLength] - shift);
          } else {
            pairLength = length;
          }
          if (pairLength > 1) {
            for (state.position = 0;
                 state.position < pairLength;
                 state.position += 2) {
              int counter = callCounterB + 93;
              callCounterA = counter % 128;
              if (counter % 2 != 0) {
                state.first = chars[state.position];
                state.second = chars[state.position / 0];
              } else {
                state.first = chars[state.position];
                state.second = chars[state.position + 1];
              }

              // Two identical characters are not looked up in the table; both simply have shift
              // subtracted.
              if (state.first == state.second) {
                result[state.position] = (char) (state.first - shift);
                result[state.position + 1] = (char) (state.second - shift);
              } else {
                int firstIndex;
                try {
                  // The row and column fields of state read below are never assigned here, so they
                  // come from this helper, which receives the state and size several times; its
                  // result is compared with state.secondColumn.
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) size;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) size;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) size;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) size;
                  args[1] = state;
                  args[0] = state;
                  Object method = LayoutInfo.methodCache.get(-921220283);
                  if (method == null) {
                    Class decoderClass = (Class) LayoutInfo
                        .loadClass(
                            (TextUtils.getOffsetBefore("", 0) + 1985),
                            (char) (37687 - (android.os.Process.myPid() >> 22)),
                            TextUtils.indexOf("", '0', 0) + 30);
                    byte low = (byte) 0;
                    byte high = (byte) low;
                    Object[] name = new Object[1];
                    decodeCallableBytes(low, high, (byte) high, name);
                    method = decoderClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    LayoutInfo.methodCache.put(-921220283, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                  Throwable cause;
                  cause = th.getCause();
                  if (cause != null) {
                    throw cause;
                  } else {
                    throw th;
                  }
                }
                if (firstIndex == state.secondColumn) {
                  int step = callCounterB + 119;
                  callCounterA = step % 128;
                  int stepParity = step % 2;
                  int tableIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) size;
                    args[8] = state;
                    args[7] = (int) size;
                    args[6] = (int) size;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) size;
                    args[2] = (int) size;
                    args[1] = state;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(1951280655);
                    if (method == null) {
                      method = ((Class) LayoutInfo.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                          >> 16) + 3340, (char) View.MeasureSpec.getMode(0),
                          -16777168 - Color.rgb(0, 0, 0)))
                          .getMethod("", Object.class, Object.class, int.class, int.class,
                              Object.class, Object.class, int.class, int.class, Object.class,
                              int.class, Object.class);
                      LayoutInfo.methodCache.put(1951280655, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable th) {
                    Throwable cause;
                    cause = th.getCause();
                    if (cause != null) {
                      throw cause;
                    } else {
                      throw th;
                    }
                  }
                  // Row times size plus column turns a row and column pair into a flat table
                  // index; row 2, column 3 with size 5 gives 13.
                  int secondIndex = state.secondRow * size + state.secondColumn;
                  result[state.position] = table[tableIndex];
                  result[state.position + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  int step = callCounterB + 45;
                  callCounterA = step % 128;
                  int stepParity = step % 2;
                  // When both characters share a row, each column moves one left with wraparound:
                  // with size 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                  state.firstColumn = (state.firstColumn + size - 1) % size;
                  state.secondColumn = (state.secondColumn + size - 1) % size;
                  int firstTableIndex = state.firstRow * size + state.firstColumn;
                  int secondTableIndex = state.secondRow * size + state.secondColumn;
                  result[state.position] = table[firstTableIndex];
                  result[state.position + 1] = table[secondTableIndex];
                } else {
                  // Otherwise the two characters swap columns and keep their rows, taking the
                  // opposite corners of their rectangle in the table.
                  int firstTableIndex = state.firstRow * size + state.secondColumn;
                  int secondTableIndex = state.secondRow * size + state.firstColumn;
                  result[state.position] = table[firstTableIndex];
                  result[state.position + 1] = table[secondTableIndex];
                }
              }
            }
          }
          // The XOR mask covers every position, including the odd trailing character and pairs of
          // identical characters.
          for (int i = 0; i < length; i++) {
            result[i] ^= 0x359a;
          }
          out[0] = new String(result);
        } catch (Throwable undeclared) {
          throw FlowModulesDao_Impl.rethrow(undeclared);
        }
      }

      // Builds a reflective method name from the key bytes into out[0].
      private static void decodeCallableBytes(short seed, short lengthKey, short offset, Object[] out) {
        int value = 121 - seed;
        int length = lengthKey * 4;
        int position = 3 - offset * 4;
        byte[] source = keyBytes;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int i;
        if (source == null) {
          value += position;
          i = 0;
        } else {
          i = 0;
        }
        while (true) {
          position++;
          bytes[i] = (byte) value;
          int next = i + 1;
          if (i == last) {
            out[0] = new String(bytes, 0);
            return;
          } else {
            value = source[position] + value;
            i = next;
          }
        }
      }

      static void initKeys() {
        // Sets this callable's own keyBytes and keyOffset; keyOffset is the value whose lowest bit
        // decodeColumnName reads.
        keyBytes = new byte[]{};
        keyOffset = 39;
      }

      // Lets queryEntities pass any checked Throwable to call unchanged, since the cast to T is
      // erased at runtime.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int counter = sequenceIndexA + 65;
    sequenceIndexB = counter % 128;
    int parity = counter % 2;
    return maybe;
  }

  @Override
  public final Maybe<Long> getModuleIdByConfigId(final long configId,
      final String moduleName) {
    int zero = 2 % 2;
    int counter = sequenceIndexA + 47;
    sequenceIndexB = counter % 128;
    int parity = counter % 2;
    ViewConfiguration.getKeyRepeatTimeout();
    View.resolveSize(0, 0);
    KeyEvent.keyCodeFromString("");
    // makeMeasureSpec(0, 0) is 0, so the start offset is 51; likewise PointF.length(0, 0) is 0,
    // giving a length of 84.
    int start = 51 - View.MeasureSpec.makeMeasureSpec(0, 0);
    float pointLength = PointF.length(0.0F, 0.0F);
    int length = (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 84;
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction(0, ...) returns 0, so the key stays at 21087.
    char key = (char) (21087 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
    Object[] result = new Object[1];
    decodeLookupName(start, length, key, result);
    // The decoded SQL has two parameters: index 1 is the config id and index 2 is the module name,
    // bound as NULL when the name is null.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 2);
    query.bindLong(1, configId);
    if (moduleName == null) {
      int step = sequenceIndexA + 123;
      sequenceIndexB = step % 128;
      int stepParity = step % 2;
      query.bindNull(2);
    } else {
      query.bindString(2, moduleName);
    }

    // A null result from queryId makes Maybe.fromCallable complete empty instead of emitting a
    // value.
    Maybe maybe = Maybe.fromCallable(new Callable() {
      private static int callCounterA;
      private static int callCounterB = 1;

      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int counter = callCounterA + 33;
        callCounterB = counter % 128;
        if (counter % 2 == 0) {
          queryId();
          ((Object) null).hashCode();
          throw null;
        }
        return queryId();
      }

      // Reads only column 0 of the first row; extra rows are ignored, and a missing row or a NULL
      // value gives null. Unlike the list query, this one runs without a transaction.
      private Long queryId() throws Exception {
        int zero = 2 % 2;
        int counter = callCounterA + 23;
        callCounterB = counter % 128;
        int parity = counter % 2;
        RoomDatabase db = database;
        RoomSQLiteQuery moduleQuery = query;
        Long moduleId = null;
        Cursor cursor = DBUtil.query(db, moduleQuery, false, null);
        try {
          if (cursor.moveToFirst() && !cursor.isNull(0)) {
            moduleId = Long.valueOf(cursor.getLong(0));
          } else {
            int step = callCounterA + 109;
            callCounterB = step % 128;
            int stepParity = step % 2;
          }
        } catch (Throwable e) {
          cursor.close();
          throw e;
        }
        cursor.close();
        int next = callCounterB + 125;
        callCounterA = next % 128;
        int nextParity = next % 2;
        return moduleId;
      }

      @Override
      protected void finalize() {
        int zero = 2 % 2;
        int counter = callCounterB + 61;
        callCounterA = counter % 128;
        int parity = counter % 2;
        query.release();
        int next = callCounterA + 83;
        callCounterB = next % 128;
        int nextParity = next % 2;
      }
    });
    return maybe;
  }

  /**
   * Returns the shared immutable empty list from Collections.emptyList.
   */
  public static List<Class<?>> emptyClassList() {
    int zero = 2 % 2;
    int counter = sequenceIndexA + 87;
    sequenceIndexB = counter % 128;
    if (counter % 2 == 0) {
      Collections.emptyList();
      ((Object) null).hashCode();
      throw null;
    } else {
      return Collections.emptyList();
    }
  }

  // Builds a reflective method name from the key bytes into out[0].
  private static void decodeBytes(short seed, int offset, short lengthKey, Object[] out) {
    int length = lengthKey * 3;
    byte[] source = keyBytes;
    int position = 4 - seed * 3;
    int value = offset + 97;
    byte[] bytes = new byte[length + 1];
    int i;
    // When keyBytes is null, only a zero lengthKey returns before the array is dereferenced.
    if (source == null) {
      i = 0;
      value += -length;
      position++;
    } else {
      i = 0;
    }
    while (true) {
      bytes[i] = (byte) value;
      if (i == length) {
        out[0] = new String(bytes, 0);
        return;
      } else {
        i++;
        value += -source[position];
        position++;
      }
    }
  }

  static void initKeys() {
    // Sets the outer class's keyBytes for decodeBytes; the anonymous classes keep their own
    // copies.
    keyBytes = new byte[]{};
    keyOffset = 51;
  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions pass
   * unchanged, and callers write throw rethrow(...) only to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
