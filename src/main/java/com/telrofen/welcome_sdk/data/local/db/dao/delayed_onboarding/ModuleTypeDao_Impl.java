/*
 * Stores module-type entities in Room and looks up one module-type name by an identifier.
 * insertAll writes entities inside a transaction through an EntityInsertionAdapter whose bind
 * fills parameter 1 with the entity name. getModuleTypeName runs a one-parameter query and returns
 * the first column of the first row lazily as an RxJava Maybe. Neither SQL text is a literal: it
 * is built at run time from static tables, keys and platform values, with per-character steps done
 * by methods resolved through LayoutInfo and cached in LayoutInfo.methodCache. Any throwable from
 * those steps is unwrapped to its cause and rethrown unchecked.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharChainState;
import com.telrofen.welcome_sdk.CharShiftState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleTypeDao_Impl implements ModuleTypeDao {
  // Byte table read by decodeBytes to build method names for reflective lookups; initData assigns
  // it.
  private static byte[] encodedData;

  private static int seedValue;

  private static short[] encodedShorts;

  // Static counters stepped by the helpers and query methods; each new value is taken modulo 128,
  // so they stay within 0..127.
  private static int callCounterA;

  private static int callCounterB;

  private static int indexA;

  private static int indexB;

  // Combined with start in buildString, through a reflective int,int call, to find the index of
  // the length byte in encodedBytes; XORed with a long constant for the index into encodedShorts.
  private static int keyC;

  // When non-null, buildString reads its characters from this table instead of encodedShorts.
  private static byte[] encodedBytes;

  // Passed with lengthKey to the reflective call that yields the length or -1, and added into the
  // decoded length.
  private static int keySeed;

  // Passed as the key argument to the reflective call that produces the first character in
  // buildString.
  private static int keyB;

  // Package-visible so the anonymous Callable in getModuleTypeName can reach the database through
  // dao.database.
  final RoomDatabase database;

  // Created once per DAO instance and reused for every insertAll call.
  private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;

  static {
    // Runs first, so encodedData is assigned before any helper can read it.
    initData();
    callCounterA = 0;
    callCounterB = 1;
    indexA = 0;
    indexB = 1;
    keyC = 1282703373;
    // Empty but not null, so the null tests in buildString take the byte-table branches.
    encodedBytes = new byte[]{};
    keySeed = -2005327811;
    keyB = 1315659262;
  }

  // The adapter is bound to the same database as this DAO, so inserts share its transactions.
  public ModuleTypeDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ModuleTypeEntity>(database) {
          // These statics belong to the anonymous adapter class and are separate from the outer
          // fields with the same names.
          private static byte[] encodedData;

          private static int seedValue;

          private static int callCounterA;

          private static int callCounterB;

          private static int indexA;

          private static int indexB;

          private static int keySeed;

          static {
            initData();
            callCounterA = 0;
            callCounterB = 1;
            indexA = 0;
            indexB = 1;
            keySeed = -1737121655;
          }

          @Override
          public void bind(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
            int unused = 2 % 2;
            int counter = indexB + 21;
            indexA = counter % 128;
            int parity = counter % 2;
            bindEntity(statement, entity);
            int next = indexB + 1;
            indexA = next % 128;
            int nextParity = next % 2;
          }

          @Override
          public String createQuery() {
            int unused = 2 % 2;
            int counter = indexA + 7;
            indexB = counter % 128;
            int parity = counter % 2;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object query;
            if (parity == 0) {
              int rotation = 18 % TextUtils.getOffsetAfter("", 0);
              int addend = 96 - (ViewConfiguration.getLongPressTimeout() - 8);
              Object[] result = new Object[1];
              decryptString("",
                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 86, rotation, false, addend, result);
              query = result[0];
            } else {
              int rotation = TextUtils.getOffsetAfter("", 0) + 41;
              int addend = 120 - (ViewConfiguration.getLongPressTimeout() >> 16);
              Object[] result = new Object[1];
              decryptString("",
                  64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), rotation, true, addend, result);
              query = result[0];
            }
            return ((String) query).intern();
          }

          // Parameter 1 gets the entity name, or SQL NULL when getName returns null; the parity of
          // indexA + 27 only chooses which of two equivalent name tests runs.
          private static void bindEntity(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
            int unused = 2 % 2;
            int counter = indexA + 27;
            indexB = counter % 128;
            if (counter % 2 == 0) {
              String name = entity.getName();
              int trap = 0 / 0;
              if (name != null) {
                statement.bindString(1, entity.getName());
                return;
              }
            } else if (entity.getName() != null) {
              statement.bindString(1, entity.getName());
              return;
            }
            // Reached only when the name is null, so the column stores NULL, not an empty string.
            statement.bindNull(1);
            int next = indexB + 75;
            indexA = next % 128;
            int nextParity = next % 2;
          }

          // Decodes a string by shifting, optionally rotating and reversing its characters.
          private static void decryptString(String source, int length, int rotation, boolean reverse,
                                            int addend, Object[] result) {
            // Every throwable raised here, including a checked one from reflection, leaves through
            // sneakyThrow.
            try {
              int unused = 2 % 2;
              Object chars;
              if (source != null) {
                chars = source.toCharArray();
                int sourceCounter = callCounterB + 113;
                callCounterA = sourceCounter % 128;
                int sourceParity = sourceCounter % 2;
              } else {
                chars = source;
              }
              char[] input = (char[]) chars;
              CharShiftState state = new CharShiftState();
              // Output length comes from the length argument, not from the source. Each index
              // below length reads the source at the same index, so the source must hold at least
              // length characters.
              char[] output = new char[length];
              state.index = 0;
              int counter = callCounterA + 21;
              callCounterB = counter % 128;
              int parity = counter % 2;
              Throwable error;
              decode:
              while (true) {
                // Once every character is produced, the output is rotated left by rotation and
                // then reversed if asked.
                if (state.index >= length) {
                  if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    // Worked rotation: length 5, rotation 2, output "abcde"; copy[0..1] moves to
                    // output[3..4] and copy[2..4] to output[0..2], giving "cdeab". Rotation must
                    // not exceed length or arraycopy throws.
                    System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                  }
                  if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    int reverseCounter = callCounterA + 87;
                    callCounterB = reverseCounter % 128;
                    int reverseParity = reverseCounter % 2;
                    // This loop's own code never advances state.index; the shared state object is
                    // handed to the cached reflective method on each pass.
                    while (state.index < length) {
                      int branch = callCounterB + 79;
                      callCounterA = branch % 128;
                      if (branch % 2 != 0) {
                        reversed[state.index] = output[(length >>> state.index) % 1];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          // Cache lookup by integer key; on a miss the class and method are
                          // resolved once and stored, so later calls skip reflection.
                          Object method = LayoutInfo.methodCache.get(405364170);
                          if (method == null) {
                            int classId = -16777216 - Color.rgb(0, 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) LayoutInfo.resolveClass(classId,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43))
                                .getMethod("", Object.class, Object.class);
                            LayoutInfo.methodCache.put(405364170, method);
                          }
                          ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                          error = thrown;
                          break decode;
                        }
                      } else {
                        // Mirror read: with length 5, index 0 takes output[4] and index 4 takes
                        // output[0].
                        reversed[state.index] = output[length - state.index - 1];
                        try {
                          Object[] args = new Object[2];
                          args[1] = state;
                          args[0] = state;
                          Object method = LayoutInfo.methodCache.get(405364170);
                          if (method == null) {
                            method = ((Class) LayoutInfo.resolveClass(-1 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 43))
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
                    output = reversed;
                  }
                  result[0] = new String(output);
                  return;
                }
                int step = callCounterB + 63;
                callCounterA = step % 128;
                int stepParity = step % 2;
                // Each character is the source character plus addend (input 'a' = 97 with addend 3
                // gives 100), then mapped through a reflective int,int method together with
                // keySeed.
                state.current = input[state.index];
                output[state.index] = (char) (addend + state.current);
                int position = state.index;
                char value = output[position];
                int key = keySeed;
                char mapped;
                try {
                  Object[] args = new Object[2];
                  args[1] = key;
                  args[0] = (int) value;
                  Object method = LayoutInfo.methodCache.get(890498666);
                  if (method == null) {
                    Class owner = (Class) LayoutInfo.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                        + 1087, (char) (35687 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        81 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    // The name of the mapping method comes from decodeName; the owning class comes
                    // from LayoutInfo.resolveClass.
                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    LayoutInfo.methodCache.put(890498666, method);
                  }
                  mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
                output[position] = mapped;
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = LayoutInfo.methodCache.get(405364170);
                  if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classId = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (android.os.Process.myPid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) LayoutInfo.resolveClass(classId, classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42))
                        .getMethod("", Object.class, Object.class);
                    LayoutInfo.methodCache.put(405364170, method);
                  }
                  ((Method) method).invoke(null, args);
                  // Continues only after both the mapping and the state step succeed; any failure
                  // leaves the loop with error set.
                  continue;
                } catch (Throwable thrown) {
                  error = thrown;
                }
                break;
              }
              // Reflection wraps the target's exception in InvocationTargetException, so the cause
              // is thrown when present, and the callers see the original exception.
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            } catch (Throwable thrown) {
              // sneakyThrow lets checked throwables escape a method that declares none.
              throw sneakyThrow(thrown);
            }
          }

          // Builds a method name from the encoded byte table.
          private static void decodeName(short base, int count, short offset, Object[] result) {
            int lastIndex = count * 2;
            int dataIndex = offset * 4 + 4;
            byte[] data = encodedData;
            int value = base * 3 + 67;
            byte[] out = new byte[lastIndex + 1];
            int index;
            // With no table the start value is negated and shifted by lastIndex, and reading
            // starts one byte later.
            if (data == null) {
              value = -value + lastIndex;
              dataIndex++;
              index = 0;
            } else {
              index = 0;
            }
            while (true) {
              out[index] = (byte) value;
              if (index == lastIndex) {
                // The high-byte constructor maps each byte to the char (0 << 8) | (b & 0xff).
                result[0] = new String(out, 0);
                return;
              }
              index++;
              value = -data[dataIndex] + value;
              dataIndex++;
            }
          }

          // Called from this class's static block to fill its own table before bind or createQuery
          // run.
          static void initData() {
            encodedData = new byte[]{};
            seedValue = 24;
          }
        };
  }

  @Override
  public final void insertAll(ModuleTypeEntity... moduleTypes) {
    int unused = 2 % 2;
    int counter = indexA + 113;
    indexB = counter % 128;
    int parity = counter % 2;
    // Throws if called from a coroutine that holds a suspending transaction, where this blocking
    // transaction must not start.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(moduleTypes);
      this.database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    int next = indexA + 7;
    indexB = next % 128;
    int nextParity = next % 2;
  }

  @Override
  public final Maybe<String> getModuleTypeName(String identification) {
    int unused = 2 % 2;
    int counter = indexA + 105;
    indexB = counter % 128;
    int parity = counter % 2;
    KeyEvent.getModifierMetaStateMask();
    ViewConfiguration.getTouchSlop();
    ViewConfiguration.getTouchSlop();
    TextUtils.indexOf("", '0', 0);
    Color.alpha(0);
    // Arguments for buildString are derived from platform calls plus constants; these values
    // decide which table entries and keys it uses.
    int start = TextUtils.indexOf("", "") + 1005739997;
    short addend = (short) (TextUtils.indexOf("", '0') + 1);
    byte xorMask = (byte) (-78 - Color.red(0));
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int seed = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 971866755;
    int lengthKey = 36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] result = new Object[1];
    buildString(start, addend, xorMask, seed, lengthKey, result);
    // Room pools RoomSQLiteQuery objects; the argument count 1 matches the single placeholder
    // bound below.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
    // A null identification binds SQL NULL instead of throwing.
    if (identification == null) {
      int next = indexB + 77;
      indexA = next % 128;
      int nextParity = next % 2;
      query.bindNull(1);
    } else {
      query.bindString(1, identification);
    }
    final ModuleTypeDao_Impl dao = this;
    // In RxJava 2, a null return from the Callable makes the Maybe complete empty, which is how
    // "no row" or a NULL column reaches subscribers.
    return Maybe.fromCallable(new Callable<String>() {
      private static int callIndexB = 1;

      private static int callCounterA;

      @Override
      public String call() throws Exception {
        int unused = 2 % 2;
        int counter = callIndexB + 99;
        callCounterA = counter % 128;
        if (counter % 2 != 0) {
          queryName();
          throw null;
        }
        // Result of one query run, the name or null.
        return queryName();
      }

      // Reads only column 0 of the first row. No rows, or a NULL value, leave name null. The
      // cursor closes in finally even if reading throws.
      private String queryName() throws Exception {
        int unused = 2 % 2;
        String name = null;
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
          if (cursor.moveToFirst()) {
            int counter = callCounterA + 45;
            callIndexB = counter % 128;
            int parity = counter % 2;
            if (!cursor.isNull(0)) {
              name = cursor.getString(0);
              int next = callIndexB + 25;
              callCounterA = next % 128;
              int nextParity = next % 2;
            }
          }
        } finally {
          cursor.close();
        }
        return name;
      }

      @Override
      protected void finalize() {
        int unused = 2 % 2;
        int counter = callIndexB + 83;
        callCounterA = counter % 128;
        int parity = counter % 2;
        query.release();
        int next = callIndexB + 93;
        callCounterA = next % 128;
        int nextParity = next % 2;
      }
    });
  }

  // Returns the shared immutable empty list from Collections; callers cannot add to it.
  public static List<Class<?>> emptyClassList() {
    int unused = 2 % 2;
    int counter = indexB + 69;
    indexA = counter % 128;
    if (counter % 2 != 0) {
      Collections.emptyList();
      ((Object) null).hashCode();
      throw null;
    }
    return Collections.emptyList();
  }

  // Decodes a string from the encoded byte or short table, chaining each character on the previous one.
  private static void buildString(int start, short addend, byte xorMask, int seed, int lengthKey, Object[] result) {
    try {
      int unused = 2 % 2;
      CharChainState state = new CharChainState();
      StringBuilder builder = new StringBuilder();
      // The first reflective step maps lengthKey and keySeed to a length; a result of -1 switches
      // to the byte table.
      int lengthSeed = keySeed;
      Throwable error;
      decode:
      {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthSeed;
          args[0] = lengthKey;
          Object method = LayoutInfo.methodCache.get(946907536);
          if (method == null) {
            method = ((Class) LayoutInfo.resolveClass(236 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (37988 - TextUtils.indexOf("", "", 0, 0)),
                67 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                .getMethod("", int.class, int.class);
            LayoutInfo.methodCache.put(946907536, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decode;
        }
        int useBytes;
        if (length == -1) {
          useBytes = 1;
        } else {
          useBytes = 0;
        }
        if (useBytes != 0) {
          byte[] bytes = ModuleTypeDao_Impl.encodedBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decoded = new byte[count];
            for (int index = 0; index < count; index++) {
              byte value = bytes[index];
              byte mapped;
              try {
                Object[] args = {(int) value};
                Object method = LayoutInfo.methodCache.get(-1932467714);
                if (method == null) {
                  Class owner = (Class) LayoutInfo.resolveClass(TextUtils.indexOf("", '0', 0) + 2207,
                      (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                      29 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                  method = owner.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-1932467714, method);
                }
                mapped = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              decoded[index] = mapped;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            int counter = callCounterB + 35;
            callCounterA = counter % 128;
            int parity = counter % 2;
            byte[] staticBytes = ModuleTypeDao_Impl.encodedBytes;
            int offsetKey = ModuleTypeDao_Impl.keyC;
            int index;
            // In the byte path, start and keyC select the length byte. That byte and keySeed are
            // each XORed with the long constant, narrowed to int (low 32 bits), summed and cut to
            // a byte.
            try {
              Object[] args = new Object[2];
              args[1] = offsetKey;
              args[0] = start;
              Object method = LayoutInfo.methodCache.get(946907536);
              if (method == null) {
                method = ((Class) LayoutInfo.resolveClass(236 - View.combineMeasuredStates(0, 0),
                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 37988),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 67))
                    .getMethod("", int.class, int.class);
                LayoutInfo.methodCache.put(946907536, method);
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            length = (byte) ((byte) (int) (staticBytes[index] ^ 0x23f573708879202eL)
                + (int) (keySeed ^ 0x23f573708879202eL));
          } else {
            // Short-table path: the same scheme but indexed from start plus the XORed keyC, and
            // truncated to a short.
            length = (short) ((short) (int) (encodedShorts[start
                + (int) (ModuleTypeDao_Impl.keyC ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                + (int) (keySeed ^ 0x23f573708879202eL));
          }
        }
        // A length of zero or less skips decoding and yields an empty string.
        if (length > 0) {
          int counterBase = callCounterB;
          int counter = counterBase + 25;
          callCounterA = counter % 128;
          int position;
          int extra;
          offset:
          {
            // In both branches extra ends up equal to useBytes: (useBytes ^ 1) == 1 holds only
            // when useBytes is 0. So the byte path starts one slot beyond the computed position.
            if (counter % 2 != 0) {
              position = start / length / 4 >> (int) (ModuleTypeDao_Impl.keyC / 2591104087784759342L);
              if ((useBytes ^ 1) == 1) {
                extra = 0;
                break offset;
              }
            } else {
              position = start + length - 2 + (int) (ModuleTypeDao_Impl.keyC ^ 0x23f573708879202eL);
              if (useBytes == 0) {
                extra = 0;
                break offset;
              }
            }
            counterBase += 49;
            callCounterA = counterBase % 128;
            int parity = counterBase % 2;
            extra = 1;
          }
          // Start of the backward read; later characters take state.index-- from the chosen table.
          state.index = position + extra;
          int chainKey = ModuleTypeDao_Impl.keyB;
          Object appended;
          // The reflective call receives the state, seed, keyB and the builder. Its return value
          // is treated as the builder, and the state.current left by it becomes the first
          // character appended.
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = chainKey;
            args[1] = seed;
            args[0] = state;
            Object method = LayoutInfo.methodCache.get(971443694);
            if (method == null) {
              int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2560;
              char classKey = (char) (TextUtils.indexOf("", "") + 54007);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class owner = (Class) LayoutInfo.resolveClass(classId, classKey,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 88);
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeBytes(zero, one, (byte) (one - 1), name);
              method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              LayoutInfo.methodCache.put(971443694, method);
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          // Each later character is built relative to the previous one, so previous must be set
          // before the loop.
          state.previous = state.current;
          byte[] bytes = ModuleTypeDao_Impl.encodedBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decoded = new byte[count];
            for (int index = 0; index < count; index++) {
              int step = callCounterB + 103;
              callCounterA = step % 128;
              int stepParity = step % 2;
              decoded[index] = (byte) (int) (bytes[index] ^ 0x23f573708879202eL);
            }
            bytes = decoded;
          }
          int hasBytes = bytes != null ? 1 : 0;
          // Position 1 because the first character is already appended; the loop adds length - 1
          // more.
          state.position = 1;
          while (state.position < length) {
            if (hasBytes != 0) {
              byte value = (byte) (int) (ModuleTypeDao_Impl.encodedBytes[state.index--]
                  ^ 0x23f573708879202eL);
              // Chained decode: previous + ((value + addend) ^ xorMask). For example, previous 65,
              // value 3, addend 0 and xorMask 0 give 68.
              state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
            } else {
              short value = (short) (int) (encodedShorts[state.index--]
                  ^ 0x23f573708879202eL);
              state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        result[0] = builder.toString();
        return;
      }
      // Same unwrapping as in decryptString: the cause of a reflection wrapper is thrown in
      // preference to the wrapper.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the encoded byte table.
  private static void decodeBytes(int count, short base, byte offset, Object[] result) {
    byte[] data = encodedData;
    int value = base + 103;
    int lastIndex = count * 2;
    int dataIndex = offset * 4 + 4;
    byte[] out = new byte[lastIndex + 1];
    int index = -1;
    // With no table the start value is lowered by lastIndex, and reading starts one byte later.
    if (data == null) {
      value += -lastIndex;
      dataIndex++;
    }
    while (true) {
      index++;
      out[index] = (byte) value;
      if (index == lastIndex) {
        result[0] = new String(out, 0);
        return;
      }
      value += -data[dataIndex];
      dataIndex++;
    }
  }

  // Called from the outer static block; assigns the table read by decodeBytes.
  static void initData() {
    encodedData = new byte[]{};
    seedValue = 179;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
