/*
 * Stores and reads IdScanEntity rows through Room. Inserts and updates run their adapters inside a
 * transaction, a shared statement deletes every row, and two queries read either one row by id or
 * the whole result set back into entities. Every SQL text and column name is rebuilt at run time
 * by a decode routine local to the class or anonymous class that needs it. Those routines look up
 * reflective helpers once and keep them in LayoutInfo.methodCache under fixed integer keys. Each
 * public method only builds an RxJava Single, Maybe or Completable around a Callable, so no
 * database work happens until something subscribes.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.SeedCipherState;
import com.telrofen.welcome_sdk.ShiftCipherState;
import com.telrofen.welcome_sdk.ShortCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of IdScanDao. The constructor builds one insertion adapter, one update
 * adapter and one shared delete statement against the given database. Each of these is an
 * anonymous class with its own static decode tables, counters and name helper, so their statics
 * never collide with the outer class's fields of the same name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IdScanDao_Impl implements IdScanDao {
  // Tables and counters used by the obfuscated string decoding and control flow.
  private static byte[] nameBytes = null;
  // Masked with & 3 when the select-query decoder picks arguments for decodeName. The static block
  // sets it to 0 before initNameBytes, and initNameBytes overwrites it, so its working value comes
  // from initNameBytes.
  private static int nameSeed;
  private static int pathCounterA;
  private static int pathCounterB;
  private static int routeCounterA;
  private static int routeCounterB;
  // Run through the cached char transform under key -2051331786 inside decodeQuery. The char that
  // comes back is used as the grid width, so every row/column calculation in the pair substitution
  // depends on it.
  private static char gridKey;
  // Source for the substitution grid. decodeQuery maps each entry through the same cached char
  // transform as gridKey before reading from it, and it never indexes the raw table directly.
  private static char[] gridTable;

  // The database every transaction, shared statement and cursor query in this class runs against.
  // It is set once in the constructor and the anonymous adapters and callables read it from here.
  final RoomDatabase __db;

  // Binds nine parameters per entity, in the order set by its bindEntity. The ordering must match
  // the column order of the insert SQL that its createQuery returns.
  final EntityInsertionAdapter<IdScanEntity> __insertionAdapterOfIdScanEntity;

  // Binds the same nine columns as the insert adapter and then the entity id again as a tenth
  // parameter. Room's handle call on it runs the statement for one entity.
  final EntityDeletionOrUpdateAdapter<IdScanEntity> __updateAdapterOfIdScanEntity;

  // One converter instance shared by both bind paths and both read paths, so CaptureType values
  // are written and read back through the same integer mapping.
  final CaptureTypeConverter __captureTypeConverter = new CaptureTypeConverter();

  // A single reusable statement. createDeleteAll acquires it for each run and releases it in a
  // finally block, so concurrent callers get separate statements from Room instead of sharing one
  // that is still bound.
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    nameSeed = 0;
    // initNameBytes also assigns nameSeed, so the zero written just above is only a default until
    // this call runs.
    initNameBytes();
    pathCounterA = 0;
    pathCounterB = 1;
    routeCounterA = 0;
    routeCounterB = 1;
    gridKey = '\u7df6';
    gridTable = new char[]{};
  }

  // Entry point for calls routed through an indirect dispatcher.
  public static Object invokeRouted(Object[] args, int first, int second, int third) {
    return createDeleteAll(args);
  }

  // Creating the adapters does no SQL work. Room calls each adapter's createQuery lazily when it
  // first needs the statement, which is when the decode routines below run.
  public IdScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery to get the insert SQL and calls bind once per inserted entity to fill
    // its placeholders.
    this.__insertionAdapterOfIdScanEntity = new EntityInsertionAdapter<IdScanEntity>(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int counterA;
      private static int counterB;
      private static int routeA;
      private static int routeB;
      // Never used as-is. decodeQuery XORs it with a second 64-bit constant before prepare, and
      // passes the raw value to the per-char mixing call.
      private static long queryKey;

      static {
        initNameBytes();
        counterA = 0;
        counterB = 1;
        routeA = 0;
        routeB = 1;
        queryKey = -7697565166842532759L;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IdScanEntity entity) {
        int zero = 2 % 2;
        int step = routeB + 79;
        routeA = step % 128;
        int parity = step % 2;
        bindEntity(statement, entity);
        if (parity != 0) {
          throw null;
        }
      }

      // Decodes the insert statement text.
      private static void decodeQuery(String encoded, int key, Object[] result) {
        Object source = encoded;
        int zero = 2 % 2;
        int step = counterA + 5;
        counterB = step % 128;
        int parity = step % 2;
        if (encoded != null) {
          source = encoded.toCharArray();
          int next = counterB + 91;
          counterA = next % 128;
          int nextParity = next % 2;
        }
        char[] chars = (char[]) source;
        SeedCipherState state = new SeedCipherState();
        char[] decoded = SeedCipherState.prepare(queryKey ^ 0xb85c550c90337676L, chars, key);
        state.index = 4;
        // The same cached-method pattern recurs throughout this file. A miss resolves the class
        // through LayoutInfo.resolveClass and a name from decodeName, then stores the Method, so
        // each key pays the lookup cost at most once per process.
        try {
          while (state.index < decoded.length) {
            int loopStep = counterB + 109;
            counterA = loopStep % 128;
            int loopParity = loopStep % 2;
            // position is the zero-based index into the output part of the array, four less than
            // the array index being rewritten.
            state.position = state.index - 4;
            int index = state.index;
            long mixed = decoded[state.index] ^ decoded[state.index % 4];
            long position = state.position;
            long keyValue = queryKey;
            Object[] args = {mixed, position, keyValue};
            Object method = LayoutInfo.methodCache.get(685151409);
            if (method == null) {
              Class type = (Class) LayoutInfo.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 1008,
                  (char) (ImageFormat.getBitsPerPixel(0) + 1), Color.argb(0, 0, 0, 0) + 80);
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
              method = type.getMethod((String) name[0], long.class, long.class, long.class);
              LayoutInfo.methodCache.put(685151409, method);
            }
            decoded[index] = (Character) ((Method) method).invoke(null, args);
            // Nothing else in the loop body changes state.index. Passing the state to this cached
            // method is what moves it toward decoded.length and lets the loop end.
            Object[] advanceArgs = {state, state};
            Object advance = LayoutInfo.methodCache.get(-1730946356);
            if (advance == null) {
              int classId = (android.os.Process.myTid() >> 22) + 2891;
              long uptime = SystemClock.uptimeMillis();
              Class type = (Class) LayoutInfo.resolveClass(classId,
                  (char) (32003 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                  29 - (ViewConfiguration.getPressedStateDuration() >> 16));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) (nameStart + 1);
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) -nameOffset, name);
              advance = type.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(-1730946356, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
          }
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
        // Skips the four key chars. Only the rewritten tail becomes the SQL text.
        result[0] = new String(decoded, 4, decoded.length - 4);
      }

      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int step = routeA + 111;
        routeB = step % 128;
        Object query;
        if (step % 2 == 0) {
          KeyEvent.getDeadChar(1, 0);
          Object[] result = new Object[1];
          decodeQuery("", 0, result);
          query = result[0];
        } else {
          int key = KeyEvent.getDeadChar(0, 0) + 1;
          Object[] result = new Object[1];
          decodeQuery("", key, result);
          query = result[0];
        }
        String text = ((String) query).intern();
        int next = routeA + 77;
        routeB = next % 128;
        if (next % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return text;
      }

      // Fixed placeholder layout: 1 id, 2 to 4 the first three texts, 5 first flag, 6 fourth text,
      // 7 capture type, 8 second flag, 9 third flag. Null texts become SQL NULL instead of a
      // string, and booleans are stored as 1 or 0.
      private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
        int zero = 2 % 2;
        int step = routeA + 31;
        routeB = step % 128;
        int parity = step % 2;
        long id = entity.getId();
        // Starts as 1 and is cleared only when the third flag is false, so position 9 always
        // receives exactly 0 or 1.
        int lastFlag = 1;
        statement.bindLong(1, id);
        if (entity.getFirstText() == null) {
          statement.bindNull(2);
          int nullStep = routeB + 117;
          routeA = nullStep % 128;
          int nullParity = nullStep % 2;
        } else {
          statement.bindString(2, entity.getFirstText());
        }
        if (entity.getSecondText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSecondText());
        }
        if (entity.getThirdText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThirdText());
        }
        // The first flag is written as 1 for true and 0 for false, matching the readers, which
        // treat any non-zero integer as true.
        statement.bindLong(5, (long) (entity.getFirstFlag() ? 1 : 0));
        if (entity.getFourthText() == null) {
          int nullStep = routeB + 79;
          routeA = nullStep % 128;
          int nullParity = nullStep % 2;
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFourthText());
        }
        // The CaptureType is fetched through IdScanEntity.invokeRouted with the entity as its only
        // array element. The converter then turns it into the long stored in column 7.
        statement.bindLong(7, IdScanDao_Impl.this.__captureTypeConverter.fromCaptureType((CaptureType) IdScanEntity.invokeRouted(new Object[]{entity}, 853427227, -853427227, System.identityHashCode(entity))));
        statement.bindLong(8, (long) (entity.getSecondFlag() ? 1 : 0));
        if (entity.getThirdFlag()) {
          int flagStep = routeB + 79;
          int flagRoute = routeA = flagStep % 128;
          int flagParity = flagStep % 2;
          int next = flagRoute + 9;
          routeB = next % 128;
          int nextParity = next % 2;
        } else {
          lastFlag = 0;
        }
        statement.bindLong(9, lastFlag);
      }

      // Decodes a reflected method name.
      private static void decodeName(short count, int offset, byte start, Object[] result) {
        int index = start + 4;
        byte[] bytes = nameBytes;
        int value = offset * 2 + 112;
        int size = count * 4;
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int position = 0;
        if (bytes == null) {
          // When no byte table is present, only the starting value is adjusted. Any call that
          // needs more than one byte would still read from bytes.
          value = -value + index;
        }
        while (true) {
          index++;
          out[position] = (byte) value;
          int next = position + 1;
          if (position == last) {
            result[0] = new String(out, 0);
            return;
          }
          value = -bytes[index] + value;
          position = next;
        }
      }

      // Called from the static block, so the table and seed are in place before any decode runs.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 46;
      }
    };
    // Room calls createQuery for the update SQL. handle() calls bind for the entity and executes
    // the statement.
    this.__updateAdapterOfIdScanEntity = new EntityDeletionOrUpdateAdapter<IdScanEntity>(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int counterA;
      private static int counterB;
      private static int routeA;
      private static int routeB;
      private static char[] queryTable;
      private static long queryKey;

      static {
        nameSeed = 0;
        initNameBytes();
        counterA = 0;
        counterB = 1;
        routeA = 0;
        routeB = 1;
        queryTable = new char[]{};
        queryKey = 1795725946458084419L;
      }

      // Decodes the update statement text.
      private static void decodeQuery(int offset, int length, char key, Object[] result) {
        int zero = 2 % 2;
        LongCipherState state = new LongCipherState();
        long[] values = new long[length];
        state.index = 0;
        try {
          while (state.index < length) {
            int step = counterB + 45;
            counterA = step % 128;
            if (step % 2 != 0) {
              int index = state.index;
              char source = queryTable[offset >> state.index];
              Object[] args = {(int) source};
              Object method = LayoutInfo.methodCache.get(-555297448);
              if (method == null) {
                Class type = (Class) LayoutInfo.resolveClass(670 - Color.red(0),
                    (char) TextUtils.getCapsMode("", 0, 0),
                    62 - (ViewConfiguration.getPressedStateDuration() >> 16));
                byte nameStart = (byte) (nameSeed & 1);
                byte nameOffset = (byte) -nameStart;
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                method = type.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(-555297448, method);
              }
              // The long from the first cached call feeds the four-argument mixing call under key
              // 50966674, together with the index, queryKey and the caller's key.
              long mixed = (Long) ((Method) method).invoke(null, args);
              long position = state.index;
              long keyValue = queryKey;
              Object[] mixArgs = {mixed, position, keyValue, (int) key};
              Object mixMethod = LayoutInfo.methodCache.get(50966674);
              if (mixMethod == null) {
                Class type = (Class) LayoutInfo.resolveClass(3233 - View.MeasureSpec.getSize(0),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    31 - Color.argb(0, 0, 0, 0));
                byte nameStart = (byte) (nameSeed & 0xb);
                byte nameOffset = (byte) (nameStart - 4);
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                LayoutInfo.methodCache.put(50966674, mixMethod);
              }
              values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
              Object[] advanceArgs = {state, state};
              Object advance = LayoutInfo.methodCache.get(703274637);
              if (advance == null) {
                int classId = 1525 - ImageFormat.getBitsPerPixel(0);
                long uptime = SystemClock.uptimeMillis();
                Class type = (Class) LayoutInfo.resolveClass(classId,
                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 22369),
                    30 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte nameStart = (byte) 0;
                byte nameOffset = (byte) (nameStart - 1);
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                advance = type.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(703274637, advance);
              }
              ((Method) advance).invoke(null, advanceArgs);
            } else {
              int index = state.index;
              char source = queryTable[offset + state.index];
              Object[] args = {(int) source};
              Object method = LayoutInfo.methodCache.get(-555297448);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) LayoutInfo.resolveClass(671
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (ViewConfiguration.getTouchSlop() >> 8) + 62);
                byte nameStart = (byte) (nameSeed & 1);
                byte nameOffset = (byte) -nameStart;
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                method = type.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(-555297448, method);
              }
              long mixed = (Long) ((Method) method).invoke(null, args);
              long position = state.index;
              long keyValue = queryKey;
              Object[] mixArgs = {mixed, position, keyValue, (int) key};
              Object mixMethod = LayoutInfo.methodCache.get(50966674);
              if (mixMethod == null) {
                int classId = 3233 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class type = (Class) LayoutInfo.resolveClass(classId,
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    31 - (android.os.Process.myPid() >> 22));
                byte nameStart = (byte) (nameSeed & 0xb);
                byte nameOffset = (byte) (nameStart - 4);
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                LayoutInfo.methodCache.put(50966674, mixMethod);
              }
              values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
              Object[] advanceArgs = {state, state};
              Object advance = LayoutInfo.methodCache.get(703274637);
              if (advance == null) {
                int classId = 1525 - ImageFormat.getBitsPerPixel(0);
                char charId = (char) (22369 - TextUtils.indexOf("", '0'));
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) LayoutInfo.resolveClass(classId, charId,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29);
                byte nameStart = (byte) 0;
                byte nameOffset = (byte) (nameStart - 1);
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                advance = type.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(703274637, advance);
              }
              ((Method) advance).invoke(null, advanceArgs);
            }
            int next = counterA + 41;
            counterB = next % 128;
            int nextParity = next % 2;
          }
          // Chars are produced only after every long has been computed. A failure in the first
          // pass therefore leaves no partial string in result.
          char[] chars = new char[length];
          state.index = 0;
          while (state.index < length) {
            int step = counterA + 101;
            counterB = step % 128;
            if (step % 2 == 0) {
              // The cast keeps only the low 16 bits of each mixed long.
              chars[state.index] = (char) (int) values[state.index];
              Object[] advanceArgs = {state, state};
              Object advance = LayoutInfo.methodCache.get(703274637);
              if (advance == null) {
                Class type = (Class) LayoutInfo.resolveClass(1526 - TextUtils.indexOf("", ""),
                    (char) (22370 - KeyEvent.getDeadChar(0, 0)),
                    30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte nameStart = (byte) 0;
                byte nameOffset = (byte) (nameStart - 1);
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                advance = type.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(703274637, advance);
              }
              ((Method) advance).invoke(null, advanceArgs);
              throw null;
            }
            chars[state.index] = (char) (int) values[state.index];
            Object[] advanceArgs = {state, state};
            Object advance = LayoutInfo.methodCache.get(703274637);
            if (advance == null) {
              Class type = (Class) LayoutInfo.resolveClass(1526 - Color.green(0),
                  (char) (KeyEvent.normalizeMetaState(0) + 22370),
                  30 - KeyEvent.normalizeMetaState(0));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) (nameStart - 1);
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
              advance = type.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(703274637, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
            int next = counterA + 111;
            counterB = next % 128;
            int nextParity = next % 2;
          }
          // result[0] is set only on success. Any failure leaves the holder empty and propagates
          // through the catch below.
          result[0] = new String(chars);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IdScanEntity entity) {
        int zero = 2 % 2;
        int step = routeA + 93;
        routeB = step % 128;
        int parity = step % 2;
        bindEntity(statement, entity);
        int next = routeB + 9;
        routeA = next % 128;
        int nextParity = next % 2;
      }

      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int step = routeB + 63;
        routeA = step % 128;
        int parity = step % 2;
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        int length = KeyEvent.getDeadChar(0, 0) + 207;
        char key = (char) KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decodeQuery(offset, length, key, result);
        String text = ((String) result[0]).intern();
        int next = routeA + 101;
        routeB = next % 128;
        int nextParity = next % 2;
        return text;
      }

      // Same placeholder layout as the insert adapter for positions 1 to 9, followed by a tenth
      // placeholder for the id.
      private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
        int zero = 2 % 2;
        int step = routeB + 117;
        routeA = step % 128;
        int parity = step % 2;
        long id = entity.getId();
        int lastFlag = 1;
        statement.bindLong(1, id);
        if (entity.getFirstText() == null) {
          int nullStep = routeA + 83;
          routeB = nullStep % 128;
          int nullParity = nullStep % 2;
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstText());
        }
        if (entity.getSecondText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSecondText());
        }
        if (entity.getThirdText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThirdText());
        }
        // The flag is reduced to 1 or 0 before binding, matching how the insert path stores it.
        int firstFlag;
        if (entity.getFirstFlag()) {
          int flagStep = routeA + 45;
          routeB = flagStep % 128;
          int flagParity = flagStep % 2;
          firstFlag = 1;
        } else {
          firstFlag = 0;
        }
        statement.bindLong(5, firstFlag);
        if (entity.getFourthText() == null) {
          int nullStep = routeB + 13;
          routeA = nullStep % 128;
          if (nullStep % 2 != 0) {
            statement.bindNull(68);
          } else {
            statement.bindNull(6);
          }
        } else {
          statement.bindString(6, entity.getFourthText());
        }
        // Same capture-type path as on insert, so an entity round-trips to the same stored
        // integer.
        statement.bindLong(7, IdScanDao_Impl.this.__captureTypeConverter.fromCaptureType((CaptureType) IdScanEntity.invokeRouted(new Object[]{entity}, 853427227, -853427227, System.identityHashCode(entity))));
        int secondFlag;
        if (entity.getSecondFlag()) {
          secondFlag = 1;
        } else {
          int flagStep = routeB + 59;
          routeA = flagStep % 128;
          int flagParity = flagStep % 2;
          secondFlag = 0;
        }
        statement.bindLong(8, secondFlag);
        if (!entity.getThirdFlag()) {
          lastFlag = 0;
        } else {
          int flagStep = routeB + 61;
          routeA = flagStep % 128;
          int flagParity = flagStep % 2;
        }
        statement.bindLong(9, lastFlag);
        // The id is bound a second time after the nine column values, so position 10 always equals
        // position 1 for the same entity.
        statement.bindLong(10, entity.getId());
      }

      // Decodes a reflected method name.
      private static void decodeName(short start, int offset, byte count, Object[] result) {
        byte[] bytes = nameBytes;
        int size = count * 2;
        int index = offset + 4;
        int value = 100 - start;
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int position = -1;
        if (bytes == null) {
          // Without a byte table, the starting value is shifted by the negated last position.
          value += -last;
        }
        while (true) {
          position++;
          out[position] = (byte) value;
          if (position == last) {
            result[0] = new String(out, 0);
            return;
          }
          index++;
          value += -bytes[index];
        }
      }

      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 39;
      }
    };
    // Room's shared statement. acquire reuses a compiled statement while it is free, and
    // createQuery runs only when a new one has to be compiled.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static short[] shortTable;
      private static int counterA;
      private static int counterB;
      private static int routeA;
      private static int routeB;
      private static int offsetKey;
      private static byte[] byteTable;
      private static int lengthKey;
      private static int stepKey;

      static {
        nameSeed = 0;
        initNameBytes();
        counterA = 0;
        counterB = 1;
        routeA = 0;
        routeB = 1;
        offsetKey = 1990531707;
        byteTable = new byte[]{};
        lengthKey = -2005327783;
        stepKey = -640043550;
      }

      @Override
      public String createQuery() {
        int zero = 2 % 2;
        int step = routeB + 21;
        routeA = step % 128;
        int parity = step % 2;
        MotionEvent.axisFromString("");
        KeyEvent.keyCodeFromString("");
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionForGroup(0);
        SystemClock.elapsedRealtime();
        int start = (ViewConfiguration.getEdgeSlop() >> 16) + 19121579;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short shift = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 8);
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        byte mask = (byte) ((packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) - 64);
        float minVolume = AudioTrack.getMinVolume();
        int stepValue = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1369478536;
        float length = PointF.length(0.0F, 0.0F);
        int lengthValue = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 100;
        Object[] result = new Object[1];
        decodeQuery(start, shift, mask, stepValue, lengthValue, result);
        String text = ((String) result[0]).intern();
        int next = routeA + 109;
        routeB = next % 128;
        if (next % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return text;
      }

      // Decodes the delete statement text.
      private static void decodeQuery(int start, short shift, byte mask, int step, int length, Object[] result) {
        int zero = 2 % 2;
        ShortCipherState state = new ShortCipherState();
        StringBuilder builder = new StringBuilder();
        int lengthKeyValue = lengthKey;
        try {
          Object[] lengthArgs = {length, lengthKeyValue};
          Object lengthMethod = LayoutInfo.methodCache.get(946907536);
          if (lengthMethod == null) {
            lengthMethod = ((Class) LayoutInfo.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 236,
                (char) (Color.blue(0) + 37988), ImageFormat.getBitsPerPixel(0) + 68))
                .getMethod("", int.class, int.class);
            LayoutInfo.methodCache.put(946907536, lengthMethod);
          }
          int count = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
          int lookup;
          // lookup is 1 only when the helper returned -1. It also adds one to the starting table
          // position set up below.
          if (count == -1) {
            lookup = 1;
          } else {
            lookup = 0;
          }
          if (lookup != 0) {
            // The byte table is first mapped entry by entry through a cached int-to-byte method.
            // The count is read from the mapped copy only to check that it exists; the later read
            // uses the original byteTable.
            byte[] table = byteTable;
            if (table != null) {
              int tableStep = counterB + 25;
              counterA = tableStep % 128;
              int tableParity = tableStep % 2;
              int tableLength = table.length;
              byte[] decodedTable = new byte[tableLength];
              int position = 0;
              while (position < tableLength) {
                int loopStep = counterB + 73;
                counterA = loopStep % 128;
                if (loopStep % 2 != 0) {
                  byte value = table[position];
                  Object[] byteArgs = {(int) value};
                  Object byteMethod = LayoutInfo.methodCache.get(-1932467714);
                  if (byteMethod == null) {
                    Class type = (Class) LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0) + 2206,
                        (char) (-1 - TextUtils.indexOf("", '0')),
                        ExpandableListView.getPackedPositionChild(0L) + 30);
                    byte nameStart = (byte) (nameSeed & 3);
                    byte nameOffset = (byte) (nameStart - 1);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                    byteMethod = type.getMethod((String) name[0], int.class);
                    LayoutInfo.methodCache.put(-1932467714, byteMethod);
                  }
                  decodedTable[position] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                  position >>>= 1;
                  continue;
                }
                byte value = table[position];
                Object[] byteArgs = {(int) value};
                Object byteMethod = LayoutInfo.methodCache.get(-1932467714);
                if (byteMethod == null) {
                  Class type = (Class) LayoutInfo.resolveClass(2206 - TextUtils.getOffsetAfter("", 0),
                      (char) Drawable.resolveOpacity(0, 0), View.getDefaultSize(0, 0) + 29);
                  byte nameStart = (byte) (nameSeed & 3);
                  byte nameOffset = (byte) (nameStart - 1);
                  Object[] name = new Object[1];
                  decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                  byteMethod = type.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-1932467714, byteMethod);
                }
                decodedTable[position] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                position++;
              }
              table = decodedTable;
            }
            // With a byte table, the count is one byte at an offset computed by the same cached
            // (int, int) helper, then corrected by lengthKey. Without one, the count comes from
            // shortTable at start plus the corrected offsetKey.
            if (table != null) {
              byte[] original = byteTable;
              int offsetKeyValue = offsetKey;
              Object[] offsetArgs = {start, offsetKeyValue};
              Object offsetMethod = LayoutInfo.methodCache.get(946907536);
              if (offsetMethod == null) {
                int classId = 236 - (android.os.Process.myPid() >> 22);
                char charId = (char) (37988 - View.MeasureSpec.getMode(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                offsetMethod = ((Class) LayoutInfo.resolveClass(classId, charId,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    + 66)).getMethod("", int.class, int.class);
                LayoutInfo.methodCache.put(946907536, offsetMethod);
              }
              int offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
              count = (byte) ((byte) (int) (original[offset] ^ 0x23f573708879202eL)
                  + (int) (lengthKey ^ 0x23f573708879202eL));
            } else {
              count = (short) ((short) (int) (shortTable[start
                  + (int) (offsetKey ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                  + (int) (lengthKey ^ 0x23f573708879202eL));
            }
          }
          // A count of zero or less skips decoding entirely, and the method returns an empty
          // string.
          if (count > 0) {
            // The reading position starts at the highest slot this string uses and moves downward,
            // one slot per decoded char.
            state.position = start + count - 2
                + (int) (offsetKey ^ 0x23f573708879202eL) + lookup;
            int stepKeyValue = stepKey;
            Object[] appendArgs = {state, step, stepKeyValue, builder};
            Object appendMethod = LayoutInfo.methodCache.get(971443694);
            if (appendMethod == null) {
              Class type = (Class) LayoutInfo.resolveClass(2559 - ExpandableListView.getPackedPositionChild(0L),
                  (char) (View.getDefaultSize(0, 0) + 54007),
                  89 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) nameOffset, name);
              appendMethod = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              LayoutInfo.methodCache.put(971443694, appendMethod);
            }
            // The append helper returns the builder it was given, and the first char it leaves in
            // state.current is appended directly. That char becomes the base for the delta chain.
            Object appended = ((Method) appendMethod).invoke(null, appendArgs);
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] table = byteTable;
            if (table != null) {
              int tableStep = counterB + 89;
              counterA = tableStep % 128;
              int tableParity = tableStep % 2;
              int tableLength = table.length;
              byte[] decodedTable = new byte[tableLength];
              for (int position = 0; position < tableLength; position++) {
                decodedTable[position] = (byte) (int) (table[position] ^ 0x23f573708879202eL);
              }
              table = decodedTable;
            }
            // Chooses which table the delta loop reads. The byte table is used only when it exists
            // and the counter step is odd; otherwise shortTable is used.
            int useBytes;
            if (table != null) {
              int routeStep = counterA;
              int firstStep = routeStep + 73;
              counterB = firstStep % 128;
              useBytes = firstStep % 2 == 0 ? 0 : 1;
              routeStep += 11;
              counterB = routeStep % 128;
              int routeParity = routeStep % 2;
            } else {
              useBytes = 0;
            }
            // Starts at 1 because the first char is already in the builder. The loop stops once
            // state.index reaches count, so it adds count - 1 chars.
            int index = 1;
            while (true) {
              state.index = index;
              if (state.index >= count) {
                break;
              }
              int loopStep = counterA + 79;
              counterB = loopStep % 128;
              if (loopStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              if (useBytes != 0) {
                byte value = (byte) (int) (byteTable[state.position--]
                    ^ 0x23f573708879202eL);
                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
              } else {
                short value = (short) (int) (shortTable[state.position--]
                    ^ 0x23f573708879202eL);
                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              index = state.index + 1;
            }
          }
          result[0] = builder.toString();
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
      }

      // Decodes a reflected method name.
      private static void decodeName(byte start, int offset, int count, Object[] result) {
        int size = count * 3;
        int index = 4 - offset * 3;
        byte[] bytes = nameBytes;
        int value = 104 - start;
        byte[] out = new byte[1 - size];
        int last = 0 - size;
        int position = 0;
        // Without a byte table, the first value is set from last and index, and the read index is
        // advanced by one.
        if (bytes == null) {
          value = last + index;
          index++;
        }
        while (true) {
          out[position] = (byte) value;
          if (position == last) {
            result[0] = new String(out, 0);
            return;
          }
          byte delta = bytes[index];
          position++;
          value += delta;
          index++;
        }
      }

      // Runs from the static block before createQuery can be called.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 93;
      }
    };
  }

  @Override
  public final Single<Long> insertIdScan(final IdScanEntity userModel) {
    int zero = 2 % 2;
    Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
      private static int routeB = 1;
      private static int routeA;

      @Override
      public Long call() throws Exception {
        int zero = 2 % 2;
        int step = routeB + 19;
        routeA = step % 128;
        int parity = step % 2;
        Long id = insertEntity();
        int next = routeB + 17;
        routeA = next % 128;
        if (next % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return id;
      }

      // Calls setTransactionSuccessful only after insertAndReturnId returns. If the insert throws,
      // endTransaction in the finally block ends the transaction without marking it successful, so
      // nothing is committed. The row id from the adapter becomes the Single's value.
      private Long insertEntity() throws Exception {
        int zero = 2 % 2;
        int step = routeA + 73;
        routeB = step % 128;
        int parity = step % 2;
        __db.beginTransaction();
        Long id;
        try {
          long insertAndReturnId = __insertionAdapterOfIdScanEntity.insertAndReturnId(userModel);
          __db.setTransactionSuccessful();
          id = insertAndReturnId;
        } finally {
          __db.endTransaction();
        }
        int next = routeB + 99;
        routeA = next % 128;
        int nextParity = next % 2;
        return id;
      }
    });
    int step = routeCounterA + 121;
    routeCounterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return fromCallable;
  }

  @Override
  public final Completable update(final IdScanEntity idScanEntity) {
    int zero = 2 % 2;
    Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
      private static int routeA;
      private static int routeB = 1;

      @Override
      public Void call() throws Exception {
        int zero = 2 % 2;
        int step = routeA + 73;
        routeB = step % 128;
        int parity = step % 2;
        Void result = updateEntity();
        int next = routeB + 17;
        routeA = next % 128;
        int nextParity = next % 2;
        return result;
      }

      // Same transaction pattern as the insert: the update commits only if handle returns
      // normally.
      private Void updateEntity() throws Exception {
        int zero = 2 % 2;
        int step = routeB + 33;
        routeA = step % 128;
        int parity = step % 2;
        __db.beginTransaction();
        try {
          __updateAdapterOfIdScanEntity.handle(idScanEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        int next = routeB + 81;
        routeA = next % 128;
        if (next % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return null;
      }
    });
    int step = routeCounterB + 27;
    routeCounterA = step % 128;
    int parity = step % 2;
    return fromCallable;
  }

  // Runs through the shared delete statement inside a transaction. endTransaction comes before
  // release in the finally block, so the statement returns to the shared pool whether the delete
  // succeeds or throws.
  private static Object createDeleteAll(Object[] args) {
    final IdScanDao_Impl dao = (IdScanDao_Impl) args[0];
    int zero = 2 % 2;
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The acquire happens inside call(), so each subscription to the Completable takes and
        // returns its own statement.
        SupportSQLiteStatement statement = dao.__preparedStmtOfDeleteAll.acquire();
        dao.__db.beginTransaction();
        try {
          statement.executeUpdateDelete();
          dao.__db.setTransactionSuccessful();
          return null;
        } finally {
          dao.__db.endTransaction();
          dao.__preparedStmtOfDeleteAll.release(statement);
        }
      }
    });
    int step = routeCounterA + 97;
    routeCounterB = step % 128;
    if (step % 2 == 0) {
      int trap = 82 / 0;
    }
    return completable;
  }

  // Decodes the select statements with a pair substitution over a decoded grid.
  private static void decodeQuery(String encoded, byte shift, int length, Object[] result) {
    int zero = 2 % 2;
    Object source;
    if (encoded != null) {
      int step = pathCounterA + 1;
      pathCounterB = step % 128;
      int parity = step % 2;
      source = encoded.toCharArray();
    } else {
      source = encoded;
    }
    char[] chars = (char[]) source;
    PairCipherState state = new PairCipherState();
    // When gridTable is non-null, the lookups below read a transformed copy and not the static
    // array itself.
    char[] table = gridTable;
    try {
      if (table != null) {
        int tableLength = table.length;
        char[] decodedTable = new char[tableLength];
        for (int position = 0; position < tableLength; position++) {
          char value = table[position];
          Object[] args = {(int) value};
          Object method = LayoutInfo.methodCache.get(-2051331786);
          if (method == null) {
            int classId = 3143 - View.MeasureSpec.getSize(0);
            char charId = (char) (24490 - View.MeasureSpec.getMode(0));
            float complexToFloat = TypedValue.complexToFloat(0);
            Class type = (Class) LayoutInfo.resolveClass(classId, charId,
                31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            byte nameStart = (byte) (nameSeed & 3);
            byte nameOffset = (byte) (nameStart - 1);
            Object[] name = new Object[1];
            decodeName(nameStart, nameOffset, (byte) nameOffset, name);
            method = type.getMethod((String) name[0], int.class);
            LayoutInfo.methodCache.put(-2051331786, method);
          }
          decodedTable[position] = (Character) ((Method) method).invoke(null, args);
        }
        table = decodedTable;
      }
      char key = gridKey;
      Object[] keyArgs = {(int) key};
      Object keyMethod = LayoutInfo.methodCache.get(-2051331786);
      if (keyMethod == null) {
        Class type = (Class) LayoutInfo.resolveClass(3143 - (ViewConfiguration.getEdgeSlop() >> 16),
            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24490),
            30 - MotionEvent.axisFromString(""));
        byte nameStart = (byte) (nameSeed & 3);
        byte nameOffset = (byte) (nameStart - 1);
        Object[] name = new Object[1];
        decodeName(nameStart, nameOffset, (byte) nameOffset, name);
        keyMethod = type.getMethod((String) name[0], int.class);
        LayoutInfo.methodCache.put(-2051331786, keyMethod);
      }
      char width = (Character) ((Method) keyMethod).invoke(null, keyArgs);
      // out has exactly length slots. The caller's length, not the encoded string's size, sets how
      // many chars come back.
      char[] out = new char[length];
      int pairedLength;
      // For an odd length the last char has no partner. It is written here, outside the pair loop,
      // which only covers pairedLength chars.
      if (length % 2 != 0) {
        int step = pathCounterB + 25;
        pathCounterA = step % 128;
        if (step % 2 != 0) {
          pairedLength = length + 92;
          out[pairedLength] = (char) (chars[pairedLength] * shift);
        } else {
          pairedLength = length - 1;
          out[pairedLength] = (char) (chars[pairedLength] - shift);
        }
      } else {
        pairedLength = length;
      }
      if (pairedLength > 1) {
        int step = pathCounterB + 73;
        pathCounterA = step % 128;
        int parity = step % 2;
        state.index = 0;
        while (state.index < pairedLength) {
          state.first = chars[state.index];
          state.second = chars[state.index + 1];
          // Equal chars cannot be located as two distinct grid cells, so each gets a plain shift
          // subtraction instead of a grid lookup.
          if (state.first == state.second) {
            out[state.index] = (char) (state.first - shift);
            out[state.index + 1] = (char) (state.second - shift);
          } else {
            Object[] locateArgs = {state, state, (int) width, state, state, (int) width, state, state,
                (int) width, state, state, (int) width, state};
            Object locateMethod = LayoutInfo.methodCache.get(-921220283);
            if (locateMethod == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class type = (Class) LayoutInfo.resolveClass((complexToFraction > 0.0F ? 1
                  : complexToFraction == 0.0F ? 0 : -1) + 1985,
                  (char) ((packedPositionForChild < 0L ? -1
                  : packedPositionForChild == 0L ? 0 : 1) + 37688),
                  ExpandableListView.getPackedPositionChild(0L) + 30);
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) nameOffset, name);
              locateMethod = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                  Object.class, Object.class, int.class, Object.class, Object.class,
                  int.class, Object.class, Object.class, int.class, Object.class);
              LayoutInfo.methodCache.put(-921220283, locateMethod);
            }
            // The locate helper receives the state and width many times over and reports through
            // its return value and the row and column fields it leaves in state.
            int located = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
            if (located == state.secondColumn) {
              Object[] columnArgs = {state, state, (int) width, (int) width, state, state, (int) width,
                  (int) width, state, (int) width, state};
              Object columnMethod = LayoutInfo.methodCache.get(1951280655);
              if (columnMethod == null) {
                columnMethod = ((Class) LayoutInfo.resolveClass(3340
                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    48 - TextUtils.indexOf("", "", 0)))
                    .getMethod("", Object.class, Object.class, int.class, int.class,
                    Object.class, Object.class, int.class, int.class, Object.class,
                    int.class, Object.class);
                LayoutInfo.methodCache.put(1951280655, columnMethod);
              }
              int firstIndex = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
              // Cells are stored row-major: index = row * width + column. For example, width 5,
              // row 2, column 3 gives index 13.
              int secondIndex = state.secondRow * width + state.secondColumn;
              out[state.index] = table[firstIndex];
              out[state.index + 1] = table[secondIndex];
            } else if (state.firstRow == state.secondRow) {
              // Moves each column one step left, wrapping to the end of the row. With width 5,
              // columns 0 and 3 become 4 and 2. Adding width - 1 before the modulus keeps the
              // result non-negative.
              state.firstColumn = (state.firstColumn + width - 1) % width;
              state.secondColumn = (state.secondColumn + width - 1) % width;
              int firstIndex = state.firstRow * width + state.firstColumn;
              int secondIndex = state.secondRow * width + state.secondColumn;
              out[state.index] = table[firstIndex];
              out[state.index + 1] = table[secondIndex];
            } else {
              // Rectangle case: each char takes the cell in its own row but in its partner's
              // column. For example, (row 1, col 0) and (row 3, col 4) become cells 1*w+4 and
              // 3*w+0.
              int firstIndex = state.firstRow * width + state.secondColumn;
              int secondIndex = state.secondRow * width + state.firstColumn;
              out[state.index] = table[firstIndex];
              out[state.index + 1] = table[secondIndex];
              int cornerStep = pathCounterA + 119;
              pathCounterB = cornerStep % 128;
              int cornerParity = cornerStep % 2;
            }
          }
          state.index += 2;
        }
      }
      for (int position = 0; position < length; position++) {
        int step = pathCounterA + 67;
        pathCounterB = step % 128;
        int parity = step % 2;
        // The final XOR covers all length positions, including an unpaired last char.
        out[position] ^= 0x359a;
      }
      result[0] = new String(out);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw rethrow(cause);
      }
      throw rethrow(e);
    }
  }

  @Override
  public final Maybe<IdScanEntity> getIdScanById(long id) {
    int zero = 2 % 2;
    ExpandableListView.getPackedPositionGroup(0L);
    Color.green(0);
    byte shift = (byte) (View.MeasureSpec.getMode(0) + 118);
    int length = 34 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    Object[] result = new Object[1];
    decodeQuery("", shift, length, result);
    final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
    acquire.bindLong(1, id);
    Maybe<IdScanEntity> fromCallable = Maybe.fromCallable(new Callable<IdScanEntity>() {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int counterA;
      private static int counterB;
      private static int routeA;
      private static int routeB;
      private static char[] columnTable;
      private static long columnKey;

      static {
        initNameBytes();
        counterA = 0;
        counterB = 1;
        routeA = 0;
        routeB = 1;
        columnTable = new char[]{};
        columnKey = -4943331537273124179L;
      }

      // Decodes a column name.
      private static void decodeColumn(int offset, int length, char key, Object[] result) {
        int zero = 2 % 2;
        LongCipherState state = new LongCipherState();
        long[] values = new long[length];
        state.index = 0;
        int step = counterA + 109;
        counterB = step % 128;
        int parity = step % 2;
        try {
          while (state.index < length) {
            int index = state.index;
            char source = columnTable[offset + state.index];
            Object[] args = {(int) source};
            Object method = LayoutInfo.methodCache.get(-555297448);
            if (method == null) {
              Class type = (Class) LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0) + 670,
                  (char) (ViewConfiguration.getEdgeSlop() >> 16),
                  61 - TextUtils.lastIndexOf("", '0', 0));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
              method = type.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-555297448, method);
            }
            long mixed = (Long) ((Method) method).invoke(null, args);
            long position = state.index;
            long keyValue = columnKey;
            Object[] mixArgs = {mixed, position, keyValue, (int) key};
            Object mixMethod = LayoutInfo.methodCache.get(50966674);
            if (mixMethod == null) {
              int classId = 3233 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class type = (Class) LayoutInfo.resolveClass(classId,
                  (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31);
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) (nameOffset + 3), name);
              mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
              LayoutInfo.methodCache.put(50966674, mixMethod);
            }
            values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
            Object[] advanceArgs = {state, state};
            Object advance = LayoutInfo.methodCache.get(703274637);
            if (advance == null) {
              Class type = (Class) LayoutInfo.resolveClass(1526 - Color.blue(0),
                  (char) (TextUtils.getOffsetAfter("", 0) + 22370),
                  30 - TextUtils.getCapsMode("", 0, 0));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) nameOffset, name);
              advance = type.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(703274637, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
          }
          char[] chars = new char[length];
          state.index = 0;
          while (state.index < length) {
            int loopStep = counterB + 35;
            counterA = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[state.index] = (char) (int) values[state.index];
            Object[] advanceArgs = {state, state};
            Object advance = LayoutInfo.methodCache.get(703274637);
            if (advance == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              int classId = (currentThreadTimeMillis < -1L ? -1
                  : currentThreadTimeMillis == -1L ? 0 : 1) + 1525;
              char charId = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22370);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class type = (Class) LayoutInfo.resolveClass(classId, charId,
                  29
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) nameOffset, name);
              advance = type.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(703274637, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
          }
          result[0] = new String(chars);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
      }

      @Override
      public IdScanEntity call() throws Exception {
        int zero = 2 % 2;
        int step = routeB + 1;
        routeA = step % 128;
        int parity = step % 2;
        IdScanEntity entity = readEntity();
        if (parity != 0) {
          int trap = 86 / 0;
        }
        return entity;
      }

      // Resolves all nine column indices by their decoded names before reading a row.
      // getColumnIndexOrThrow raises IllegalArgumentException if a name is absent, so a schema
      // mismatch fails here and not in the middle of a row. The cursor is closed in the finally
      // block on every exit path.
      private IdScanEntity readEntity() throws Exception {
        int zero = 2 % 2;
        Cursor cursor = DBUtil.query(__db, acquire, false, null);
        try {
          // Each column name uses its own offset, length and key, computed from platform calls.
          // The offsets select different regions of columnTable, so a change to the table shifts
          // every name that follows.
          int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          int length = 3
              - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
          float maxVolume = AudioTrack.getMaxVolume();
          char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
          Object[] name = new Object[1];
          decodeColumn(offset, length, key, name);
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          long uptimeMillis = SystemClock.uptimeMillis();
          offset = 3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
          length = 18 - android.os.Process.getGidForName("");
          key = (char) ExpandableListView.getPackedPositionGroup(0L);
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          float scrollFriction = ViewConfiguration.getScrollFriction();
          offset = 22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18;
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          key = (char) ((packedPositionForChild < 0L ? -1
              : packedPositionForChild == 0L ? 0 : 1) + 13683);
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          offset = android.os.Process.getGidForName("") + 40;
          length = ExpandableListView.getPackedPositionType(0L) + 7;
          key = (char) (48147 - Gravity.getAbsoluteGravity(0, 0));
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          offset = (KeyEvent.getMaxKeyCode() >> 16) + 46;
          length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
          key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 46252);
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          offset = 58 - Color.red(0);
          length = 9 - (android.os.Process.myPid() >> 22);
          key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46767);
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          offset = AndroidCharacter.getMirror('0') + 19;
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
          key = (char) (18901 - (ViewConfiguration.getEdgeSlop() >> 16));
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          float minVolume = AudioTrack.getMinVolume();
          offset = 79 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          length = 12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
          key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          offset = (ViewConfiguration.getTouchSlop() >> 8) + 91;
          length = Color.blue(0) + 9;
          key = (char) (41586 - View.MeasureSpec.makeMeasureSpec(0, 0));
          name = new Object[1];
          decodeColumn(offset, length, key, name);
          int thirdFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          IdScanEntity entity;
          // Only the first row is read. Any further rows with the same id are ignored, and an
          // empty cursor yields null.
          if (!cursor.moveToFirst()) {
            entity = null;
          } else {
            int step = routeA + 69;
            routeB = step % 128;
            int parity = step % 2;
            if (parity == 0) {
              cursor.getLong(idIndex);
              cursor.isNull(firstTextIndex);
              ((Object) null).hashCode();
              throw null;
            }
            long entityId = cursor.getLong(idIndex);
            // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null
            // instead of whatever getString would return.
            String firstText = cursor.isNull(firstTextIndex) ? null
                : cursor.getString(firstTextIndex);
            String secondText = cursor.isNull(secondTextIndex) ? null
                : cursor.getString(secondTextIndex);
            String thirdText;
            if (!cursor.isNull(thirdTextIndex)) {
              thirdText = cursor.getString(thirdTextIndex);
            } else {
              int nullStep = routeA + 33;
              routeB = nullStep % 128;
              int nullParity = nullStep % 2;
              if (nullParity == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              thirdText = null;
            }
            boolean firstFlag;
            // Flags are stored as integers. Zero reads as false and any other value as true,
            // matching the 1/0 written by both bind paths.
            if (cursor.getInt(firstFlagIndex) == 0) {
              firstFlag = false;
            } else {
              int flagStep = routeB + 79;
              routeA = flagStep % 128;
              int flagParity = flagStep % 2;
              firstFlag = true;
            }
            String fourthText;
            if (!cursor.isNull(fourthTextIndex)) {
              fourthText = cursor.getString(fourthTextIndex);
            } else {
              int nullStep = routeB + 105;
              routeA = nullStep % 128;
              int nullParity = nullStep % 2;
              if (nullParity != 0) {
                throw null;
              }
              fourthText = null;
            }
            int captureTypeValue = cursor.getInt(captureTypeIndex);
            // The stored integer goes back through the same converter instance used when binding,
            // so a value written by insert or update maps back to the same CaptureType.
            CaptureType captureType = __captureTypeConverter.toCaptureType(captureTypeValue);
            boolean secondFlag = cursor.getInt(secondFlagIndex) != 0;
            boolean thirdFlag = cursor.getInt(thirdFlagIndex) != 0;
            // Constructor arguments follow column order: id, three texts, first flag, fourth text,
            // capture type, second flag, third flag.
            entity = new IdScanEntity(entityId, firstText, secondText, thirdText, firstFlag, fourthText,
                captureType, secondFlag, thirdFlag);
          }
          return entity;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        int zero = 2 % 2;
        int step = routeB + 93;
        routeA = step % 128;
        int parity = step % 2;
        acquire.release();
        int next = routeA + 91;
        routeB = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
      }

      // Decodes a reflected method name.
      private static void decodeName(short count, byte offset, short start, Object[] result) {
        int value = 100 - start;
        int index = 3 - offset * 3;
        byte[] bytes = nameBytes;
        int size = 1 - count * 3;
        byte[] out = new byte[size];
        int position = 0;
        // Without a byte table, only the first value is adjusted, by the starting read index.
        if (bytes == null) {
          value = index + value;
        }
        while (true) {
          int next = position + 1;
          out[position] = (byte) value;
          if (next == size) {
            result[0] = new String(out, 0);
            return;
          }
          index++;
          byte delta = bytes[index];
          position = next;
          value += delta;
        }
      }

      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 177;
      }
    });
    int step = routeCounterB + 47;
    routeCounterA = step % 128;
    int parity = step % 2;
    return fromCallable;
  }

  @Override
  public final Single<List<IdScanEntity>> getFilesForDeletion() {
    int zero = 2 % 2;
    View.combineMeasuredStates(0, 0);
    android.os.Process.getElapsedCpuTime();
    byte shift = (byte) (TextUtils.getTrimmedLength("") + 101);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int length = 114 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    Object[] result = new Object[1];
    decodeQuery("", shift, length, result);
    final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
    Single<List<IdScanEntity>> createSingle = RxRoom.createSingle(new Callable<List<IdScanEntity>>() {
      private static byte[] nameBytes = null;
      private static int nameSeed;
      private static int counterA;
      private static int counterB;
      private static int routeA;
      private static int routeB;
      private static int charKey;
      private static long mixKey;
      private static int intKey;
      private static char charMask;

      static {
        nameSeed = 0;
        initNameBytes();
        counterA = 0;
        counterB = 1;
        routeA = 0;
        routeB = 1;
        charKey = -1737121647;
        mixKey = -4237688359077106587L;
        intKey = 171086559;
        charMask = '\uac65';
      }

      // Decodes a column name by offset, rotation and optional reversal.
      private static void decodeColumn(String encoded, int length, int rotation, boolean reversed, int offset,
          Object[] result) {
        int zero = 2 % 2;
        int step = counterB + 125;
        counterA = step % 128;
        Object source;
        if (step % 2 != 0) {
          int trap = 60 / 0;
        }
        if (encoded == null) {
          source = encoded;
        } else {
          source = encoded.toCharArray();
          int next = counterA + 19;
          counterB = next % 128;
          int nextParity = next % 2;
        }
        char[] chars = (char[]) source;
        ShiftCipherState state = new ShiftCipherState();
        char[] out = new char[length];
        state.index = 0;
        try {
          while (state.index < length) {
            int loopStep = counterA + 51;
            counterB = loopStep % 128;
            int loopParity = loopStep % 2;
            state.current = chars[state.index];
            out[state.index] = (char) (offset + state.current);
            int index = state.index;
            char value = out[index];
            int keyValue = charKey;
            Object[] args = {(int) value, keyValue};
            Object method = LayoutInfo.methodCache.get(890498666);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) LayoutInfo.resolveClass((complexToFloat > 0.0F ? 1
                  : complexToFloat == 0.0F ? 0 : -1) + 1087,
                  (char) (35687 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  80 - TextUtils.lastIndexOf("", '0'));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) nameStart;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) nameOffset, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              LayoutInfo.methodCache.put(890498666, method);
            }
            out[index] = (Character) ((Method) method).invoke(null, args);
            Object[] advanceArgs = {state, state};
            Object advance = LayoutInfo.methodCache.get(405364170);
            if (advance == null) {
              int classId = -1 - TextUtils.lastIndexOf("", '0');
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              advance = ((Class) LayoutInfo.resolveClass(classId,
                  (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43))
                  .getMethod("", Object.class, Object.class);
              LayoutInfo.methodCache.put(405364170, advance);
            }
            ((Method) advance).invoke(null, advanceArgs);
          }
          // Copies first because the rotation writes back into out. The first rotation chars move
          // to the end and the rest move to the front. A rotation of zero or less leaves the order
          // unchanged.
          if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            System.arraycopy(copy, 0, out, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, out, 0, length - state.shift);
          }
          if (reversed) {
            // Reversal writes into a new array, so reading from out is never affected by writes
            // made earlier in the same loop.
            char[] flipped = new char[length];
            state.index = 0;
            while (state.index < length) {
              flipped[state.index] = out[length - state.index - 1];
              Object[] advanceArgs = {state, state};
              Object advance = LayoutInfo.methodCache.get(405364170);
              if (advance == null) {
                int classId = android.os.Process.getGidForName("") + 1;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                advance = ((Class) LayoutInfo.resolveClass(classId,
                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getMethod("", Object.class, Object.class);
                LayoutInfo.methodCache.put(405364170, advance);
              }
              ((Method) advance).invoke(null, advanceArgs);
            }
            int next = counterB + 95;
            counterA = next % 128;
            int nextParity = next % 2;
            out = flipped;
          }
          result[0] = new String(out);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
      }

      // Decodes a column name with a shuffled key table.
      private static void decodeKeyedColumn(String encoded, char keyMask, String table, int tableShift,
          String keySource, Object[] result) {
        int zero = 2 % 2;
        int step = counterA + 59;
        counterB = step % 128;
        if (step % 2 == 0) {
          throw null;
        }
        char[] keyChars = keySource != null ? keySource.toCharArray() : null;
        char[] tableChars = table != null ? table.toCharArray() : null;
        Object source;
        if (encoded != null) {
          int next = counterB + 67;
          counterA = next % 128;
          if (next % 2 != 0) {
            encoded.toCharArray();
            ((Object) null).hashCode();
            throw null;
          }
          source = encoded.toCharArray();
        } else {
          source = encoded;
        }
        char[] chars = (char[]) source;
        PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int tableLength = tableChars.length;
        char[] shuffled = new char[tableLength];
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(tableChars, 0, shuffled, 0, tableLength);
        // These two writes need the key to have at least one char and the table at least three, or
        // they throw ArrayIndexOutOfBoundsException.
        key[0] ^= keyMask;
        shuffled[2] += (char) tableShift;
        int length = chars.length;
        char[] out = new char[length];
        state.index = 0;
        try {
          while (state.index < length) {
            Object[] firstArgs = {state};
            Object firstMethod = LayoutInfo.methodCache.get(-1796422443);
            if (firstMethod == null) {
              int classId = 558 - Drawable.resolveOpacity(0, 0);
              char charId = (char) (-16735856 - Color.rgb(0, 0, 0));
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) LayoutInfo.resolveClass(classId, charId,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57);
              byte nameOffset = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) 34, nameOffset, (byte) nameOffset, name);
              firstMethod = type.getMethod((String) name[0], Object.class);
              LayoutInfo.methodCache.put(-1796422443, firstMethod);
            }
            int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = LayoutInfo.methodCache.get(1273917515);
            if (secondMethod == null) {
              int classId = View.getDefaultSize(0, 0) + 1307;
              char charId = (char) (android.os.Process.getGidForName("") + 6706);
              float minVolume = AudioTrack.getMinVolume();
              Class type = (Class) LayoutInfo.resolveClass(classId, charId,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29);
              byte nameOffset = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) 31, nameOffset, (byte) nameOffset, name);
              secondMethod = type.getMethod((String) name[0], Object.class);
              LayoutInfo.methodCache.put(1273917515, secondMethod);
            }
            int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            // The four-char rolling key is indexed by position mod 4, and each entry is multiplied
            // by 32718 before the step call.
            int mixed = key[state.index % 4] * 32718;
            char tableValue = shuffled[first];
            Object[] stepArgs = {state, mixed, (int) tableValue};
            Object stepMethod = LayoutInfo.methodCache.get(2143572733);
            if (stepMethod == null) {
              Class type = (Class) LayoutInfo.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 3068,
                  (char) (ViewConfiguration.getScrollBarSize() >> 8),
                  45 - TextUtils.indexOf("", "", 0));
              byte nameStart = (byte) (nameSeed >>> 1);
              byte nameOffset = (byte) 0;
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) nameOffset, name);
              stepMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
              LayoutInfo.methodCache.put(2143572733, stepMethod);
            }
            ((Method) stepMethod).invoke(null, stepArgs);
            int secondMixed = key[second] * 32718;
            char secondTableValue = shuffled[first];
            Object[] swapArgs = {secondMixed, (int) secondTableValue};
            Object swapMethod = LayoutInfo.methodCache.get(1369548521);
            if (swapMethod == null) {
              Class type = (Class) LayoutInfo.resolveClass(TextUtils.indexOf("", "") + 2206,
                  (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  29 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
              byte nameOffset = (byte) 0;
              Object[] name = new Object[1];
              decodeName((byte) 38, nameOffset, (byte) nameOffset, name);
              swapMethod = type.getMethod((String) name[0], int.class, int.class);
              LayoutInfo.methodCache.put(1369548521, swapMethod);
            }
            char swapped = (Character) ((Method) swapMethod).invoke(null, swapArgs);
            // These writes change the table and key used for later positions. Each output char
            // therefore depends on every earlier step, and the chars must be produced strictly in
            // order.
            shuffled[second] = swapped;
            key[second] = state.current;
            int index = state.index;
            char value = chars[state.index];
            // The fixed terms are each a key field XORed with the same 64-bit constant. Only the
            // key entry and the input char change from one position to the next.
            out[index] = (char) (int) (key[second] ^ value
                ^ (mixKey ^ 0xc530b4e3c066ac65L)
                ^ (int) (intKey ^ 0xc530b4e3c066ac65L)
                ^ (char) (int) (charMask ^ 0xc530b4e3c066ac65L));
            state.index++;
            int next = counterA + 113;
            counterB = next % 128;
            int nextParity = next % 2;
          }
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(e);
        }
        result[0] = new String(out);
      }

      @Override
      public List<IdScanEntity> call() throws Exception {
        int zero = 2 % 2;
        int step = routeB + 25;
        routeA = step % 128;
        int parity = step % 2;
        List<IdScanEntity> list = readEntities();
        if (parity != 0) {
          int trap = 22 / 0;
        }
        return list;
      }

      // Resolves the nine column indices by alternating the two decoders, then reads every row.
      // The cursor is closed in the finally block even if a lookup or read throws.
      private List<IdScanEntity> readEntities() throws Exception {
        int zero = 2 % 2;
        Cursor cursor = DBUtil.query(__db, acquire, false, null);
        try {
          int length = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
          int rotation = 2 - KeyEvent.getDeadChar(0, 0);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 149;
          Object[] name = new Object[1];
          // The two decoders take different argument shapes. decodeColumn needs length, rotation,
          // reversal and offset, while decodeKeyedColumn needs a mask, key strings and a table
          // shift, so the arguments must go to the decoder they were computed for.
          decodeColumn("", length, rotation, false, offset, name);
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          char mask = (char) (50923 - (byte) KeyEvent.getModifierMetaStateMask());
          int shift = Drawable.resolveOpacity(0, 0) + 1637276105;
          name = new Object[1];
          decodeKeyedColumn("", mask, "", shift, "", name);
          int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          length = 17 - TextUtils.lastIndexOf("", '0');
          rotation = 15 - TextUtils.lastIndexOf("", '0');
          offset = 149 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
          name = new Object[1];
          decodeColumn("", length, rotation, true, offset, name);
          int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          mask = (char) TextUtils.getTrimmedLength("");
          shift = -1348670620 - KeyEvent.getDeadChar(0, 0);
          name = new Object[1];
          decodeKeyedColumn("", mask, "", shift, "", name);
          int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          length = TextUtils.indexOf("", "", 0, 0) + 12;
          rotation = AndroidCharacter.getMirror('0') - 45;
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          offset = 153 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
          name = new Object[1];
          decodeColumn("", length, rotation, false, offset, name);
          int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          length = TextUtils.indexOf("", "", 0, 0) + 9;
          rotation = (android.os.Process.myPid() >> 22) + 8;
          offset = 154 - ExpandableListView.getPackedPositionGroup(0L);
          name = new Object[1];
          decodeColumn("", length, rotation, false, offset, name);
          int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          mask = (char) TextUtils.indexOf("", "");
          shift = View.combineMeasuredStates(0, 0);
          name = new Object[1];
          decodeKeyedColumn("", mask, "", shift, "", name);
          int captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          mask = (char) TextUtils.indexOf("", "", 0, 0);
          shift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
          name = new Object[1];
          decodeKeyedColumn("", mask, "", shift, "", name);
          int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          mask = (char) (-1 - MotionEvent.axisFromString(""));
          shift = Color.red(0) + 1060589352;
          name = new Object[1];
          decodeKeyedColumn("", mask, "", shift, "", name);
          int thirdFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
          // Presized to the cursor's row count so adding rows does not need to grow the list.
          List<IdScanEntity> list = new ArrayList<>(cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, in query
          // order. An empty result set yields an empty list.
          while (cursor.moveToNext()) {
            int step = routeB + 67;
            routeA = step % 128;
            int parity = step % 2;
            long entityId = cursor.getLong(idIndex);
            String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
            String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
            String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
            boolean firstFlag;
            if (cursor.getInt(firstFlagIndex) == 0) {
              firstFlag = false;
            } else {
              int flagStep = routeA + 43;
              routeB = flagStep % 128;
              int flagParity = flagStep % 2;
              firstFlag = true;
            }
            String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
            int captureTypeValue = cursor.getInt(captureTypeIndex);
            CaptureType captureType = __captureTypeConverter.toCaptureType(captureTypeValue);
            boolean secondFlag;
            if (cursor.getInt(secondFlagIndex) == 0) {
              secondFlag = false;
            } else {
              int flagStep = routeA + 33;
              routeB = flagStep % 128;
              int flagParity = flagStep % 2;
              secondFlag = true;
            }
            boolean thirdFlag = cursor.getInt(thirdFlagIndex) != 0;
            // Same constructor argument order as the single-row read, so both queries build
            // entities identically.
            list.add(new IdScanEntity(entityId, firstText, secondText, thirdText, firstFlag, fourthText,
                captureType, secondFlag, thirdFlag));
            int next = routeB + 63;
            routeA = next % 128;
            int nextParity = next % 2;
          }
          return list;
        } finally {
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        int zero = 2 % 2;
        int step = routeA + 69;
        routeB = step % 128;
        if (step % 2 == 0) {
          acquire.release();
          ((Object) null).hashCode();
          throw null;
        }
        acquire.release();
      }

      // Decodes a reflected method name.
      private static void decodeName(int start, int count, byte offset, Object[] result) {
        byte[] bytes = nameBytes;
        int size = count * 2 + 1;
        int value = start + 67;
        int index = 4 - offset * 2;
        byte[] out = new byte[size];
        int position = 0;
        // Without a byte table, the first value is negated and moved by size, and the read index
        // is advanced by one.
        if (bytes == null) {
          value = -value + size;
          index++;
        }
        while (true) {
          int next = position + 1;
          out[position] = (byte) value;
          if (next == size) {
            result[0] = new String(out, 0);
            return;
          }
          value = -bytes[index] + value;
          index++;
          position = next;
        }
      }

      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 71;
      }
    });
    int step = routeCounterB + 55;
    routeCounterA = step % 128;
    int parity = step % 2;
    return createSingle;
  }

  // Returns an empty immutable list: this DAO requires no type converters to be supplied from
  // outside, because it creates its own CaptureTypeConverter.
  public static List<Class<?>> getConverterClasses() {
    int zero = 2 % 2;
    int step = routeCounterB + 101;
    routeCounterA = step % 128;
    if (step % 2 != 0) {
      Collections.emptyList();
      ((Object) null).hashCode();
      throw null;
    }
    return Collections.emptyList();
  }

  @Override
  public final Completable deleteAll() {
    return (Completable) invokeRouted(new Object[]{this}, -1071041778, 1071041778,
        System.identityHashCode(this));
  }

  // Decodes a reflected method name.
  private static void decodeName(short start, short offset, short count, Object[] result) {
    int value = 121 - start;
    int size = count * 3;
    byte[] bytes = nameBytes;
    int index = 4 - offset * 3;
    byte[] out = new byte[size + 1];
    int position = 0;
    if (bytes == null) {
      value = size + value;
      index++;
    }
    while (true) {
      out[position] = (byte) value;
      int next = position + 1;
      if (position == size) {
        result[0] = new String(out, 0);
        return;
      }
      value += bytes[index];
      index++;
      position = next;
    }
  }

  // Run from the outer static block, which resets nameSeed to 0 just before this call.
  static void initNameBytes() {
    nameBytes = new byte[]{};
    nameSeed = 29;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
