/*
 * Implements the Room side of WelcomeDatabase. It supplies the open-helper delegate that creates,
 * drops, validates and opens the schema at version 4, an invalidation tracker over three tables,
 * table clearing, the type-converter and auto-migration lists, and lazily built DAO instances.
 * Every SQL statement, table name, column name and schema hash is stored encoded and rebuilt at
 * call time by decodeText, decodeKeyed or decodeString. These pass characters through static
 * methods that are looked up by reflection and cached in ReflectionCache.methods. The delegate
 * reaches the inherited callback list and connection fields through static accessors. Most methods
 * also advance static counters that every instance shares.
 */
package com.telrofen.welcome_sdk.data.local.db;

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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.KeyedDecodeCursor;
import com.telrofen.welcome_sdk.LongDecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao_Impl;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WelcomeDatabase_Impl extends WelcomeDatabase {
  // Byte table read by decodeMethodName. initDecodeTable fills it from the static block, so it is
  // assigned before any decode call can reach it.
  private static byte[] decodeTable = null;
  private static int decodeSeed = 0;
  // Counters that steer the opaque branches below.
  private static int decodeStateA;
  private static int decodeStateB;
  // flowStateA and flowStateB are the counters advanced by the database-level methods. Each update
  // is taken modulo 128 from a non-negative sum, so both stay in the range 0 to 127.
  private static int flowStateA;
  private static int flowStateB;
  // Source table for decodeString. When it is non-null, each char is first passed through a
  // reflective per-char mapping into a new array before any slice is copied out, and the static
  // array itself is left as it is.
  private static char[] charTable;
  // The only argument to the reflective call whose int result becomes the shift subtracted from
  // every char that decodeKeyed produces.
  private static int keyedTableKey;
  // decodeKeyed tests decodeFromBytes before decodeFromChars, and both flags are assigned only in
  // the static block. So while decodeFromBytes stays true, the byte path is the one taken and the
  // char and int-code paths are not reached.
  private static boolean decodeFromChars;
  private static boolean decodeFromBytes;
  // Lookup table for decodeKeyed. The bytes, chars or codes given to that method act as indexes
  // into the mapped copy of this array, after the offset is applied.
  private static char[] keyedCharTable;
  // DAOs are created on first request and published through volatile fields, so the unlocked first
  // check in each getter sees either null or a fully constructed instance.
  private volatile TemplateModelDao _templateModelDao;

  private volatile FeatureConfigDao _featureConfigDao;

  private volatile FaceInfoDao _faceInfoDao;

  static {
    // Runs first so that decodeTable is in place before the remaining fields are set or any decode
    // method runs.
    initDecodeTable();
    decodeStateA = 0;
    decodeStateB = 1;
    flowStateA = 0;
    flowStateB = 1;
    charTable = new char[]{};
    keyedTableKey = 686868393;
    decodeFromChars = true;
    decodeFromBytes = true;
    keyedCharTable = new char[]{};
  }

  // Selects a callback reader from a value computed over the three keys.
  public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
    // The selector is a fixed linear combination of keyA, keyB and several bitwise NOT/OR terms
    // over all three keys. Only the values 1, 2 and 3 pick a named reader, and every other value
    // falls through to callbacksOrFault.
    int notA = ~keyA;
    int notB = ~keyB;
    int notC = ~keyC;
    int notAC = ~(keyC | keyA);
    int selector = keyA * -519 + keyB * 521 + (~(keyB | keyC) | ~(notA | notB | notC)) * 520 + (~(notB | notC) | notAC) * -1040
        + (~(keyA | notB) | ~(notA | notC) | notAC) * 520;
    Object result;
    // Whenever a branch returns, its value is impl.mCallbacks from args[0], so callers get the
    // same list whichever reader the selector picks. The branches differ in how they update the
    // shared flow counters.
    if (selector != 1) {
      if (selector != 2) {
        result = selector != 3 ? callbacksOrFault(args) : callbacksWithTrap(args);
      } else {
        // args[0] must hold a WelcomeDatabase_Impl, or this cast throws ClassCastException. The
        // same rule holds for every reader that dispatch can choose.
        WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
        int unused = 2 % 2;
        int step = flowStateA + 75;
        flowStateB = step % 128;
        int parity = step % 2;
        result = impl.mCallbacks;
        int step2 = flowStateA + 83;
        flowStateB = step2 % 128;
        int parity2 = step2 % 2;
      }
    } else {
      result = callbacksDirect(args);
    }
    return result;
  }

  // Reader chosen for selector 3. It returns the inherited mCallbacks list of the instance in
  // args[0] and advances flowStateA from flowStateB twice around the read.
  private static Object callbacksWithTrap(Object[] args) {
    WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
    int unused = 2 % 2;
    int step = flowStateB + 45;
    flowStateA = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    if (parity != 0) {
      int trap = 80 / 0;
    }
    int step2 = flowStateB + 85;
    flowStateA = step2 % 128;
    int parity2 = step2 % 2;
    return callbacks;
  }

  // Used by dropAllTables to get the list whose size bounds the destructive-migration loop. It
  // returns mCallbacks and moves flowStateA along the way.
  static List dropCallbacksToCount(WelcomeDatabase_Impl impl) {
    int unused = 2 % 2;
    int step = flowStateB + 77;
    flowStateA = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    int step2 = flowStateB + 3;
    flowStateA = step2 % 128;
    if (step2 % 2 != 0) {
      int trap = 1 / 0;
    }
    return callbacks;
  }

  // Default reader, chosen for any selector other than 1, 2 or 3. When it returns, the value is
  // the mCallbacks list of args[0].
  private static Object callbacksOrFault(Object[] args) {
    WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
    int unused = 2 % 2;
    int step = flowStateA + 21;
    flowStateB = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return callbacks;
  }

  // Reader chosen for selector 1. It returns args[0].mCallbacks and advances flowStateB and then
  // flowStateA in turn.
  private static Object callbacksDirect(Object[] args) {
    WelcomeDatabase_Impl impl = (WelcomeDatabase_Impl) args[0];
    int unused = 2 % 2;
    int step = flowStateA + 95;
    flowStateB = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    int step2 = flowStateB + 99;
    flowStateA = step2 % 128;
    if (step2 % 2 != 0) {
      int trap = 88 / 0;
    }
    return callbacks;
  }

  // Stores the connection handed to onOpen in the inherited mDatabase field and returns it
  // unchanged, so later RoomDatabase calls act on this connection. onOpen calls this before
  // initTracker, so both steps see the same connection.
  static SupportSQLiteDatabase setOpenedDatabase(WelcomeDatabase_Impl impl, SupportSQLiteDatabase database) {
    int unused = 2 % 2;
    int step = flowStateB + 21;
    flowStateA = step % 128;
    int parity = step % 2;
    impl.mDatabase = database;
    int step2 = flowStateA + 101;
    flowStateB = step2 % 128;
    int parity2 = step2 % 2;
    return database;
  }

  // Null check that dropAllTables runs before it notifies callbacks of a destructive migration. A
  // null result skips the notification loop.
  static List dropCallbacksToCheck(WelcomeDatabase_Impl impl) {
    int unused = 2 % 2;
    int step = flowStateB + 75;
    flowStateA = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    if (parity != 0) {
      int trap = 95 / 0;
    }
    return callbacks;
  }

  // Passes the newly opened connection to RoomDatabase.internalInitInvalidationTracker. It is
  // called right after setOpenedDatabase, so the tracker is set up on the connection that
  // mDatabase now holds.
  static void initTracker(WelcomeDatabase_Impl impl, SupportSQLiteDatabase database) {
    int unused = 2 % 2;
    int step = flowStateA + 1;
    flowStateB = step % 128;
    int parity = step % 2;
    impl.internalInitInvalidationTracker(database);
    if (parity == 0) {
      throw null;
    }
  }

  // Returns the list indexed inside the onOpen loop. The delegate calls this again on every
  // iteration instead of keeping the list in a local variable.
  static List openCallbacksToRun(WelcomeDatabase_Impl impl) {
    int unused = 2 % 2;
    int step = flowStateB + 103;
    flowStateA = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    int step2 = flowStateB + 49;
    flowStateA = step2 % 128;
    int parity2 = step2 % 2;
    return callbacks;
  }

  // Returns the list indexed inside the onCreate loop. Like the open case, it is read again for
  // each element.
  static List createCallbacksToRun(WelcomeDatabase_Impl impl) {
    int unused = 2 % 2;
    int step = flowStateB + 101;
    flowStateA = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    if (parity != 0) {
      int trap = 11 / 0;
    }
    return callbacks;
  }

  // Null check that onOpen uses before it runs open callbacks. A null list means no callbacks were
  // registered.
  static List openCallbacksToCheck(WelcomeDatabase_Impl impl) {
    int unused = 2 % 2;
    int step = flowStateB + 23;
    flowStateA = step % 128;
    int parity = step % 2;
    List callbacks = impl.mCallbacks;
    int step2 = flowStateB + 37;
    flowStateA = step2 % 128;
    if (step2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return callbacks;
  }

  // Room calls this once to build the open helper. The anonymous delegate carries the schema
  // logic, RoomOpenHelper wraps it with the identity and legacy hashes, and the factory from the
  // Room configuration creates the SupportSQLiteOpenHelper that Room then keeps.
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    int unused = 2 % 2;
    // Captured so that the delegate, whose members are largely static, can reach this instance's
    // callbacks and fields through the static accessors above.
    WelcomeDatabase_Impl owner = this;
    // The constructor argument is the schema version. RoomOpenHelper compares it with the version
    // stored in the database file to choose between creating, migrating and simply opening.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(4) {
      // Byte table read by decodeName. initNameTable fills it at the start of the delegate's
      // static block.
      private static byte[] nameTable = null;
      private static int nameSeed = 0;
      private static int stepA;
      private static int stepB;
      private static int delegateStateA;
      private static int delegateStateB;
      // Holds the 1240 chars that decodeText slices by start and count. Every start plus count
      // used in this delegate must stay within that length.
      private static char[] encodedChars;
      // Passed unchanged to the mixing call for every char that decodeText rebuilds, so all
      // strings in this delegate share it.
      private static long textKey;

      static {
        initNameTable();
        stepA = 0;
        stepB = 1;
        delegateStateA = 0;
        delegateStateB = 1;
        // The chars come from a byte string encoded with a named charset and are then read through
        // asCharBuffer. That view uses the buffer's default big-endian order, so each pair of
        // bytes forms one UTF-16 char.
        char[] chars = new char[1240];
        try {
          ByteBuffer.wrap(""
              .getBytes("")).asCharBuffer().get(chars, 0, 1240);
        } catch (UnsupportedEncodingException e) {
          // UnsupportedEncodingException is checked, so it goes through rethrow to leave the
          // static initializer without a throws clause. The JVM then wraps it in
          // ExceptionInInitializerError.
          throw rethrow(e);
        }
        encodedChars = chars;
        textKey = 5462525266999853346L;
      }

      // Runs six decoded statements, in the order written, on a database that has no tables yet.
      // Each decodeText call takes a start offset into encodedChars, a length and a key, and these
      // arguments are built from platform calls combined with constants.
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int step = delegateStateA + 69;
        delegateStateB = step % 128;
        int parity = step % 2;
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        int count = View.resolveSizeAndState(0, 0, 0) + 111;
        char key = (char) (android.os.Process.myPid() >> 22);
        Object[] result = new Object[1];
        decodeText(packedPositionType, count, key, result);
        // intern returns the canonical String for the decoded text. execSQL throws SQLException
        // for a statement that SQLite rejects, which stops creation before the later statements
        // run.
        database.execSQL(((String) result[0]).intern());
        int start1 = (ViewConfiguration.getScrollBarSize() >> 8) + 111;
        int count1 = 234 - AndroidCharacter.getMirror('0');
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char key1 = (char) (10809 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        Object[] result1 = new Object[1];
        decodeText(start1, count1, key1, result1);
        database.execSQL(((String) result1[0]).intern());
        int start2 = 297 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int count2 = 106 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char key2 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result2 = new Object[1];
        decodeText(start2, count2, key2, result2);
        database.execSQL(((String) result2[0]).intern());
        int start3 = 403 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int count3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 146;
        char key3 = (char) (22073 - Gravity.getAbsoluteGravity(0, 0));
        Object[] result3 = new Object[1];
        decodeText(start3, count3, key3, result3);
        database.execSQL(((String) result3[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int start4 = 550 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int count4 = 89 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char key4 = (char) KeyEvent.keyCodeFromString("");
        Object[] result4 = new Object[1];
        decodeText(start4, count4, key4, result4);
        database.execSQL(((String) result4[0]).intern());
        int start5 = 636 - TextUtils.lastIndexOf("", '0', 0, 0);
        int count5 = 106 - (android.os.Process.myPid() >> 22);
        char key5 = (char) Color.red(0);
        Object[] result5 = new Object[1];
        decodeText(start5, count5, key5, result5);
        database.execSQL(((String) result5[0]).intern());
        int step2 = delegateStateB + 17;
        delegateStateA = step2 % 128;
        int parity2 = step2 % 2;
      }

      // Called by Room for a destructive migration. Three decoded statements run first, and then
      // each registered RoomDatabase.Callback receives onDestructiveMigration with the same
      // connection, in list order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int start = 743 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int count = 32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result = new Object[1];
        decodeText(start, count, key, result);
        int i = 0;
        database.execSQL(((String) result[0]).intern());
        int start1 = (android.os.Process.myPid() >> 22) + 775;
        int count1 = TextUtils.indexOf("", "", 0, 0) + 38;
        char key1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result1 = new Object[1];
        decodeText(start1, count1, key1, result1);
        database.execSQL(((String) result1[0]).intern());
        int start2 = (byte) KeyEvent.getModifierMetaStateMask() + 814;
        int count2 = 36 - TextUtils.indexOf("", '0');
        char key2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result2 = new Object[1];
        decodeText(start2, count2, key2, result2);
        database.execSQL(((String) result2[0]).intern());
        // A null list means no callbacks were registered, and the loop is skipped entirely.
        if (WelcomeDatabase_Impl.dropCallbacksToCheck(owner) != null) {
          int step = delegateStateB + 105;
          delegateStateA = step % 128;
          int parity = step % 2;
          // size is read once before the loop, so callbacks added while the loop runs are not
          // notified in this pass.
          int size = WelcomeDatabase_Impl.dropCallbacksToCount(owner).size();
          for (; i < size; i++) {
            int loopStep = delegateStateA + 65;
            delegateStateB = loopStep % 128;
            int loopParity = loopStep % 2;
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.dropCallbacksToRun(owner).get(i))
                .onDestructiveMigration(database);
          }
        }
        int step2 = delegateStateA + 103;
        delegateStateB = step2 % 128;
        if (step2 % 2 == 0) {
          throw null;
        }
      }

      // Runs after createAllTables when Room creates the database. Each callback's onCreate
      // receives the connection in list order, and a null list skips the notification.
      @Override
      public void onCreate(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int step = delegateStateA + 125;
        delegateStateB = step % 128;
        int parity = step % 2;
        if (WelcomeDatabase_Impl.createCallbacksToCheck(owner) != null) {
          // The loop bound comes from createCallbacksToCount through dispatch, while the body
          // fetches the list again through createCallbacksToRun. Both read the same mCallbacks
          // field.
          int size = WelcomeDatabase_Impl.createCallbacksToCount(owner).size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.createCallbacksToRun(owner).get(i))
                .onCreate(database);
          }
        }
        int step2 = delegateStateB + 105;
        delegateStateA = step2 % 128;
        if (step2 % 2 != 0) {
          throw null;
        }
      }

      // Decodes a string from the embedded char data through reflectively resolved transforms.
      private static void decodeText(int start, int count, char key, Object[] out) {
        int unused = 2 % 2;
        // The cursor's index is advanced only by the reflective call at the end of each pass,
        // never by the loops themselves. Both loops therefore stop only because that call moves
        // index forward.
        LongDecodeCursor cursor = new LongDecodeCursor();
        // One long per output char. The first loop fills values, and the second narrows each entry
        // to a char.
        long[] values = new long[count];
        cursor.index = 0;
        int step = stepB + 109;
        stepA = step % 128;
        int parity = step % 2;
        Throwable error;
        while (true) {
          if (cursor.index < count) {
            int slot = cursor.index;
            // Reads encodedChars[start + i]. start + count must not exceed the 1240 chars loaded
            // in the static block, or this throws ArrayIndexOutOfBoundsException.
            char encoded = encodedChars[start + cursor.index];
            long mapped;
            try {
              Object[] args = {(int) encoded};
              // Each reflective Method is looked up once and cached in ReflectionCache.methods
              // under a fixed int key. Later calls reuse the cached object and skip loadClass,
              // decodeName and getMethod.
              Object method = ReflectionCache.methods.get(-555297448);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(670 - (android.os.Process.myPid() >> 22),
                    (char) View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 62);
                byte nameOffset = (byte) -1;
                byte nameBase = (byte) -nameOffset;
                Object[] nameOut = new Object[1];
                decodeName(nameOffset, nameBase, (byte) (nameBase - 1), nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(-555297448, method);
              }
              // invoke with a null receiver works only for a static method. The boxed Long result
              // is unboxed into mapped, and any failure is caught below and ends decoding.
              mapped = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            // The mixing call takes the mapped value, the char position, textKey and the caller's
            // key. So the same encoded char can produce different output at a different position
            // or under a different key.
            long index = cursor.index;
            long mixKey = textKey;
            long mixed;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = mixKey;
              args[1] = index;
              args[0] = mapped;
              Object method = ReflectionCache.methods.get(50966674);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 3234,
                    (char) (android.os.Process.getGidForName("") + 1),
                    31 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte nameOffset = (byte) -1;
                byte nameBase = (byte) (nameOffset + 4);
                Object[] nameOut = new Object[1];
                decodeName(nameOffset, nameBase, (byte) (nameBase - 3), nameOut);
                method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                ReflectionCache.methods.put(50966674, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            // slot was saved before the reflective calls, so the mixed value goes into the cell
            // for the char just read.
            values[slot] = mixed;
            try {
              // The cursor is passed as both arguments, and this call is what moves cursor.index
              // to the next position.
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(703274637);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 1526,
                    (char) (22370 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    KeyEvent.getDeadChar(0, 0) + 30);
                byte nameOffset = (byte) -1;
                byte nameBase = (byte) (nameOffset + 1);
                Object[] nameOut = new Object[1];
                decodeName(nameOffset, nameBase, (byte) nameBase, nameOut);
                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methods.put(703274637, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            int loopStep = stepA + 33;
            stepB = loopStep % 128;
            if (loopStep % 2 == 0) {
              int filler = 3 / 4;
            }
            continue;
          }
          // Second pass: cursor.index is reset to 0, and each long is cast to char, which keeps
          // only its low 16 bits. For example, 0x10041 becomes 0x0041.
          char[] chars = new char[count];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= count) {
              // The string is built only after every slot is filled. An exception in any
              // reflective call skips this and leaves out[0] unset.
              out[0] = new String(chars);
              return;
            }
            chars[cursor.index] = (char) (int) values[cursor.index];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(703274637);
              if (method == null) {
                int classId = 1526 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class type = (Class) ReflectionCache.loadClass(classId,
                    (char) (22370 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    30 - TextUtils.indexOf("", "", 0, 0));
                byte nameOffset = (byte) -1;
                byte nameBase = (byte) (nameOffset + 1);
                Object[] nameOut = new Object[1];
                decodeName(nameOffset, nameBase, (byte) nameBase, nameOut);
                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methods.put(703274637, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
            int loopStep = stepA + 99;
            stepB = loopStep % 128;
            int loopParity = loopStep % 2;
          }
          break;
        }
        // InvocationTargetException wraps whatever the invoked method threw, so its cause is
        // rethrown when present. Otherwise the reflective failure itself, such as
        // NoSuchMethodException, is rethrown unchecked.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(error);
      }

      // Room calls this each time the database opens. mDatabase is set, the invalidation tracker
      // is initialised on the connection, and then each callback's onOpen runs in list order.
      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int step = delegateStateA + 95;
        delegateStateB = step % 128;
        int parity = step % 2;
        int i = 0;
        runCallbacks: {
          if (parity == 0) {
            WelcomeDatabase_Impl.setOpenedDatabase(owner, database);
            WelcomeDatabase_Impl.initTracker(owner, database);
            List callbacks = WelcomeDatabase_Impl.openCallbacksToCheck(owner);
            int trap = 57 / 0;
            if (callbacks == null) {
              break runCallbacks;
            }
          } else {
            WelcomeDatabase_Impl.setOpenedDatabase(owner, database);
            WelcomeDatabase_Impl.initTracker(owner, database);
            // A null callback list skips straight past the loop to the counter update at the end.
            if (WelcomeDatabase_Impl.openCallbacksToCheck(owner) == null) {
              break runCallbacks;
            }
          }
          // The loop bound is read once through openCallbacksToCount, and the list itself is
          // fetched again for each element.
          int size = WelcomeDatabase_Impl.openCallbacksToCount(owner).size();
          while (i < size) {
            int loopStep = delegateStateA + 3;
            delegateStateB = loopStep % 128;
            if (loopStep % 2 == 0) {
              ((RoomDatabase.Callback) WelcomeDatabase_Impl.openCallbacksToRun(owner).get(i))
                  .onOpen(database);
              i += 74;
              continue;
            }
            ((RoomDatabase.Callback) WelcomeDatabase_Impl.openCallbacksToRun(owner).get(i))
                .onOpen(database);
            i++;
          }
        }
        int step2 = delegateStateB + 107;
        delegateStateA = step2 % 128;
        if (step2 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Before migrations run, DBUtil.dropFtsSyncTriggers removes Room's FTS content sync triggers
      // from the connection. Databases without such triggers are left as they are.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int step = delegateStateA + 35;
        delegateStateB = step % 128;
        if (step % 2 == 0) {
          DBUtil.dropFtsSyncTriggers(database);
          ((Object) null).hashCode();
          throw null;
        }
        DBUtil.dropFtsSyncTriggers(database);
      }

      // No post-migration work is done here apart from advancing the delegate counters.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int step = delegateStateB + 85;
        delegateStateA = step % 128;
        if (step % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Checks three tables on the connection against expected TableInfo values built here. The
      // first mismatch returns an invalid result, which RoomOpenHelper turns into an
      // IllegalStateException. Only when all three match is a valid result returned.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        float minVolume = AudioTrack.getMinVolume();
        int start = 860 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int count = 4 - KeyEvent.normalizeMetaState(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (50667
            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] result = new Object[1];
        decodeText(start, count, key, result);
        // This decoded type string is reused for most columns in all three tables, so changing it
        // changes every column built with columnType.
        String columnType = ((String) result[0]).intern();
        // The capacity hints match the number of columns put into each map: two here, four and
        // three for the later tables.
        AbstractMap<String, TableInfo.Column> columns1 = new HashMap<>(2);
        int start1 = ExpandableListView.getPackedPositionChild(0L) + 851;
        float complexToFloat = TypedValue.complexToFloat(0);
        int count1 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key1 = (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
        Object[] result1 = new Object[1];
        decodeText(start1, count1, key1, result1);
        // The map key and the Column's own name come from separate decodeText calls over different
        // ranges of encodedChars.
        String columnKey1 = ((String) result1[0]).intern();
        int start2 = 850 - TextUtils.indexOf("", "", 0);
        int count2 = 10 - View.MeasureSpec.getMode(0);
        char key2 = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] result2 = new Object[1];
        decodeText(start2, count2, key2, result2);
        String columnName1 = ((String) result2[0]).intern();
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // creation source. Here the key column sits at position 1 and is not null, and
        // TableInfo.equals compares these against what TableInfo.read reports.
        columns1.put(columnKey1, new TableInfo.Column(columnName1, columnType, true, 1, null, 1));
        int start3 = Color.argb(0, 0, 0, 0) + 864;
        int count3 = View.resolveSizeAndState(0, 0, 0) + 8;
        char key3 = (char) (20150 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] result3 = new Object[1];
        decodeText(start3, count3, key3, result3);
        String columnKey2 = ((String) result3[0]).intern();
        int start4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 864;
        int count4 = TextUtils.indexOf("", "", 0, 0) + 8;
        char key4 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 20150);
        Object[] result4 = new Object[1];
        decodeText(start4, count4, key4, result4);
        String columnName2 = ((String) result4[0]).intern();
        // The second column is nullable and not part of the primary key.
        columns1.put(columnKey2, new TableInfo.Column(columnName2, columnType, false, 0, null, 1));
        // The empty foreign-key and index sets mean the table found in the file must also have
        // none for the comparison to succeed.
        HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices1 = new HashSet<>(0);
        int start5 = TextUtils.indexOf("", "") + 872;
        int count5 = 9 - Color.green(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key5 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30435);
        Object[] result5 = new Object[1];
        decodeText(start5, count5, key5, result5);
        String tableName1 = ((String) result5[0]).intern();
        TableInfo expected1 = new TableInfo(tableName1, columns1, foreignKeys1, indices1);
        int start6 = android.os.Process.getGidForName("") + 873;
        int count6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key6 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30436);
        Object[] result6 = new Object[1];
        decodeText(start6, count6, key6, result6);
        // TableInfo.read loads the table's actual columns, foreign keys and indices from SQLite by
        // name. The name used here comes from its own decode call, separate from tableName1.
        TableInfo found1 = TableInfo.read(database, ((String) result6[0]).intern());
        // On a mismatch the message joins a decoded prefix, the expected TableInfo's toString, a
        // decoded separator and the found TableInfo's toString.
        if (!expected1.equals(found1)) {
          StringBuilder message = new StringBuilder();
          int start7 = 881 - (ViewConfiguration.getLongPressTimeout() >> 16);
          float length = PointF.length(0.0F, 0.0F);
          int count7 = 65 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
          char key7 = (char) (22010 - Color.alpha(0));
          Object[] result7 = new Object[1];
          decodeText(start7, count7, key7, result7);
          StringBuilder withExpected = message.append(((String) result7[0]).intern()).append(expected1);
          int start8 = TextUtils.indexOf("", '0', 0) + 947;
          long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
          int count8 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 9;
          char key8 = (char) (24205 - Gravity.getAbsoluteGravity(0, 0));
          Object[] result8 = new Object[1];
          decodeText(start8, count8, key8, result8);
          String mismatch = withExpected.append(((String) result8[0]).intern()).append(found1).toString();
          return new RoomOpenHelper.ValidationResult(false, mismatch);
        }
        // The second table has four columns, no foreign keys and one index.
        AbstractMap<String, TableInfo.Column> columns2 = new HashMap<>(4);
        int start7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 955;
        int count7 = 12 - Color.argb(0, 0, 0, 0);
        char key7 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41476);
        Object[] result7 = new Object[1];
        decodeText(start7, count7, key7, result7);
        String columnKey3 = ((String) result7[0]).intern();
        int start8 = 954 - TextUtils.lastIndexOf("", '0');
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int count8 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11;
        char key8 = (char) (AndroidCharacter.getMirror('0') + 41428);
        Object[] result8 = new Object[1];
        decodeText(start8, count8, key8, result8);
        String columnName3 = ((String) result8[0]).intern();
        int start9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 967;
        int count9 = (ViewConfiguration.getTapTimeout() >> 16) + 7;
        char key9 = (char) (61949 - TextUtils.lastIndexOf("", '0'));
        Object[] result9 = new Object[1];
        decodeText(start9, count9, key9, result9);
        String columnType3 = ((String) result9[0]).intern();
        // The first column of the second table is its primary key and has its own decoded type
        // rather than the shared columnType.
        columns2.put(columnKey3, new TableInfo.Column(columnName3, columnType3, true, 1, null, 1));
        long uptimeMillis = SystemClock.uptimeMillis();
        int start10 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 973;
        int count10 = 10 - android.os.Process.getGidForName("");
        char key10 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44978);
        Object[] result10 = new Object[1];
        decodeText(start10, count10, key10, result10);
        String columnKey4 = ((String) result10[0]).intern();
        int start11 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 974;
        int count11 = 11 - Drawable.resolveOpacity(0, 0);
        char key11 = (char) (TextUtils.indexOf("", "", 0, 0) + 44978);
        Object[] result11 = new Object[1];
        decodeText(start11, count11, key11, result11);
        String columnName4 = ((String) result11[0]).intern();
        // A not-null, non-key column using the shared type.
        columns2.put(columnKey4, new TableInfo.Column(columnName4, columnType, true, 0, null, 1));
        int start12 = 984 - (byte) KeyEvent.getModifierMetaStateMask();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int count12 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14;
        char key12 = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] result12 = new Object[1];
        decodeText(start12, count12, key12, result12);
        String columnKey5 = ((String) result12[0]).intern();
        int start13 = (ViewConfiguration.getPressedStateDuration() >> 16) + 985;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int count13 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key13 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        Object[] result13 = new Object[1];
        decodeText(start13, count13, key13, result13);
        String columnName5 = ((String) result13[0]).intern();
        columns2.put(columnKey5, new TableInfo.Column(columnName5, columnType, true, 0, null, 1));
        int start14 = (android.os.Process.myTid() >> 22) + 998;
        int count14 = 12 - ExpandableListView.getPackedPositionChild(0L);
        char key14 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result14 = new Object[1];
        decodeText(start14, count14, key14, result14);
        String columnKey6 = ((String) result14[0]).intern();
        int start15 = 997 - TextUtils.lastIndexOf("", '0');
        int count15 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
        char key15 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result15 = new Object[1];
        decodeText(start15, count15, key15, result15);
        String columnName6 = ((String) result15[0]).intern();
        // The last column of the second table is nullable and not part of the primary key.
        columns2.put(columnKey6, new TableInfo.Column(columnName6, columnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
        // Exactly one index is expected on the second table.
        HashSet<TableInfo.Index> indices2 = new HashSet<>(1);
        int start16 = TextUtils.lastIndexOf("", '0', 0, 0) + 1012;
        int count16 = (android.os.Process.myTid() >> 22) + 33;
        char key16 = (char) KeyEvent.normalizeMetaState(0);
        Object[] result16 = new Object[1];
        decodeText(start16, count16, key16, result16);
        String indexName = ((String) result16[0]).intern();
        String[] indexColumns = new String[1];
        int start17 = 973 - android.os.Process.getGidForName("");
        int count17 = ExpandableListView.getPackedPositionGroup(0L) + 11;
        char key17 = (char) (Gravity.getAbsoluteGravity(0, 0) + 44978);
        Object[] result17 = new Object[1];
        decodeText(start17, count17, key17, result17);
        indexColumns[0] = ((String) result17[0]).intern();
        List columnList = Arrays.asList(indexColumns);
        String[] indexOrders = new String[1];
        int start18 = 1043 - TextUtils.indexOf("", '0', 0, 0);
        int count18 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
        char key18 = (char) Drawable.resolveOpacity(0, 0);
        Object[] result18 = new Object[1];
        decodeText(start18, count18, key18, result18);
        indexOrders[0] = ((String) result18[0]).intern();
        List orderList = Arrays.asList(indexOrders);
        // The index is unique, with one column and one sort-order entry. Both lists are fixed-size
        // views returned by Arrays.asList.
        indices2.add(new TableInfo.Index(indexName, true, columnList, orderList));
        int start19 = Color.argb(0, 0, 0, 0) + 1047;
        int count19 = (android.os.Process.myTid() >> 22) + 15;
        char key19 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result19 = new Object[1];
        decodeText(start19, count19, key19, result19);
        String tableName2 = ((String) result19[0]).intern();
        TableInfo expected2 = new TableInfo(tableName2, columns2, foreignKeys2, indices2);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int start20 = 1048 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
        int count20 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
        char key20 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result20 = new Object[1];
        decodeText(start20, count20, key20, result20);
        TableInfo found2 = TableInfo.read(database, ((String) result20[0]).intern());
        // The same message layout as the first table, with the second table's expected and found
        // values.
        if (!expected2.equals(found2)) {
          StringBuilder message = new StringBuilder();
          long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
          int start21 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 1061;
          int count21 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 72;
          char key21 = (char) (ImageFormat.getBitsPerPixel(0) + 56081);
          Object[] result21 = new Object[1];
          decodeText(start21, count21, key21, result21);
          StringBuilder withExpected = message.append(((String) result21[0]).intern()).append(expected2);
          int start22 = 946 - View.resolveSize(0, 0);
          int count22 = AndroidCharacter.getMirror('0') - 39;
          char key22 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24205);
          Object[] result22 = new Object[1];
          decodeText(start22, count22, key22, result22);
          String mismatch = withExpected.append(((String) result22[0]).intern()).append(found2).toString();
          return new RoomOpenHelper.ValidationResult(false, mismatch);
        }
        // The third table has three columns, all not null, with no foreign keys or indices.
        AbstractMap<String, TableInfo.Column> columns3 = new HashMap<>(3);
        float minVolume1 = AudioTrack.getMinVolume();
        int start21 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 1134;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int count21 = 3 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1);
        char key21 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result21 = new Object[1];
        decodeText(start21, count21, key21, result21);
        String columnKey7 = ((String) result21[0]).intern();
        int start22 = 1134 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int count22 = 1 - android.os.Process.getGidForName("");
        float maxVolume = AudioTrack.getMaxVolume();
        char key22 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result22 = new Object[1];
        decodeText(start22, count22, key22, result22);
        String columnName7 = ((String) result22[0]).intern();
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int start23 = 968 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
        int count23 = 6 - ImageFormat.getBitsPerPixel(0);
        char key23 = (char) (61949 - TextUtils.lastIndexOf("", '0', 0));
        Object[] result23 = new Object[1];
        decodeText(start23, count23, key23, result23);
        String columnType7 = ((String) result23[0]).intern();
        // The first column is the primary key at position 1. The two that follow use position 0.
        columns3.put(columnKey7, new TableInfo.Column(columnName7, columnType7, true, 1, null, 1));
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int start24 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 1136;
        float minVolume2 = AudioTrack.getMinVolume();
        int count24 = 7 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
        float maxVolume1 = AudioTrack.getMaxVolume();
        char key24 = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 46736);
        Object[] result24 = new Object[1];
        decodeText(start24, count24, key24, result24);
        String columnKey8 = ((String) result24[0]).intern();
        int start25 = 1135 - TextUtils.indexOf("", '0');
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count25 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7;
        char key25 = (char) ((android.os.Process.myTid() >> 22) + 46737);
        Object[] result25 = new Object[1];
        decodeText(start25, count25, key25, result25);
        String columnName8 = ((String) result25[0]).intern();
        columns3.put(columnKey8, new TableInfo.Column(columnName8, columnType, true, 0, null, 1));
        float length = PointF.length(0.0F, 0.0F);
        int start26 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1143;
        int count26 = 7 - ExpandableListView.getPackedPositionType(0L);
        char key26 = (char) (TextUtils.indexOf("", "") + 21631);
        Object[] result26 = new Object[1];
        decodeText(start26, count26, key26, result26);
        String columnKey9 = ((String) result26[0]).intern();
        int start27 = TextUtils.lastIndexOf("", '0') + 1144;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int count27 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 6;
        char key27 = (char) (21631 - View.resolveSizeAndState(0, 0, 0));
        Object[] result27 = new Object[1];
        decodeText(start27, count27, key27, result27);
        String columnName9 = ((String) result27[0]).intern();
        int start28 = Drawable.resolveOpacity(0, 0) + 967;
        int count28 = 7 - TextUtils.getOffsetBefore("", 0);
        char key28 = (char) (ExpandableListView.getPackedPositionType(0L) + 61950);
        Object[] result28 = new Object[1];
        decodeText(start28, count28, key28, result28);
        String columnType9 = ((String) result28[0]).intern();
        // The third column takes its own decoded type, unlike the middle column, which uses the
        // shared columnType.
        columns3.put(columnKey9, new TableInfo.Column(columnName9, columnType9, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices3 = new HashSet<>(0);
        int start29 = 1150 - Drawable.resolveOpacity(0, 0);
        int count29 = -16777202 - Color.rgb(0, 0, 0);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key29 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        Object[] result29 = new Object[1];
        decodeText(start29, count29, key29, result29);
        String tableName3 = ((String) result29[0]).intern();
        TableInfo expected3 = new TableInfo(tableName3, columns3, foreignKeys3, indices3);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        int start30 = 1151 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
        int count30 = 13 - android.os.Process.getGidForName("");
        char key30 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] result30 = new Object[1];
        decodeText(start30, count30, key30, result30);
        // The third table's name for TableInfo.read is again decoded separately from tableName3.
        TableInfo found3 = TableInfo.read(database, ((String) result30[0]).intern());
        if (!expected3.equals(found3)) {
          StringBuilder message = new StringBuilder();
          int start31 = 1164 - Color.green(0);
          int count31 = (ViewConfiguration.getEdgeSlop() >> 16) + 76;
          char key31 = (char) (TextUtils.indexOf("", '0', 0) + 26818);
          Object[] result31 = new Object[1];
          decodeText(start31, count31, key31, result31);
          StringBuilder withExpected = message.append(((String) result31[0]).intern()).append(expected3);
          int start32 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 946;
          float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int count32 = 9 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
          char key32 = (char) (ExpandableListView.getPackedPositionType(0L) + 24205);
          Object[] result32 = new Object[1];
          decodeText(start32, count32, key32, result32);
          String mismatch = withExpected.append(((String) result32[0]).intern()).append(found3).toString();
          RoomOpenHelper.ValidationResult validation = new RoomOpenHelper.ValidationResult(false, mismatch);
          int step = delegateStateB + 13;
          delegateStateA = step % 128;
          if (step % 2 != 0) {
            throw null;
          }
          return validation;
        }
        // Reached only when all three tables match. A valid result carries no message, so null is
        // passed.
        RoomOpenHelper.ValidationResult validation = new RoomOpenHelper.ValidationResult(true, null);
        int step = delegateStateA + 91;
        delegateStateB = step % 128;
        if (step % 2 == 0) {
          throw null;
        }
        return validation;
      }

      // Builds a reflective method name from the name table.
      private static void decodeName(short offset, short base, int span, Object[] out) {
        // value starts at 100 - base and becomes the first byte. Each later byte subtracts the
        // next nameTable entry from the running value.
        int value = 100 - base;
        byte[] table = nameTable;
        int position = offset + 4;
        int scaled = span * 4;
        // The output holds 1 - 4*span bytes, so span must be 0 or negative. Span 0 gives one byte
        // with last at index 0, and span -1 gives five bytes with last at index 4.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        // When the table is null, the first value is recomputed from position instead. With span
        // 0, as every call in this delegate passes, the loop returns before it reads the table at
        // all.
        if (table == null) {
          i = 0;
          value = position + -value;
        } else {
          i = 0;
        }
        while (true) {
          bytes[i] = (byte) value;
          if (i == last) {
            // String(byte[], int hibyte) is the deprecated constructor that puts hibyte in the
            // high 8 bits and each byte in the low 8. With hibyte 0, every char falls in the range
            // 0 to 255.
            out[0] = new String(bytes, 0);
            return;
          }
          position++;
          i++;
          value += -table[position];
        }
      }

      // Called at the start of the delegate's static block, before any decodeName call can read
      // nameTable.
      static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 173;
      }
    };
    // The identity hash is decoded by decodeString with reverse set and no mask. RoomOpenHelper
    // compares it with the hash stored in the database to detect a schema that changed without a
    // version change.
    int[] codes = {};
    Object[] out = new Object[1];
    decodeString(codes, true, null, out);
    String identityHash = ((String) out[0]).intern();
    int keyOffset = ExpandableListView.getPackedPositionType(0L) + 127;
    Object[] out1 = new Object[1];
    // The legacy hash is decoded by decodeKeyed. RoomOpenHelper also accepts it when checking the
    // hash stored in an existing file.
    decodeKeyed(null, null,
        "",
        keyOffset, out1);
    String legacyHash = ((String) out1[0]).intern();
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
    // Only the context, the database name and RoomOpenHelper as the callback are passed on. The
    // concrete helper is whatever the configuration's factory builds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The helper returned here drives the delegate: it opens the file and calls back into
    // onCreate, onOpen and the migration hooks through RoomOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    int step = flowStateA + 31;
    flowStateB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return _helper;
  }

  // Decodes a string by indexing the keyed char table with bytes, chars or codes.
  private static void decodeKeyed(int[] codes, String charText, String byteText, int offset, Object[] out) {
    // Everything runs inside one try, so checked exceptions leave through rethrow without a throws
    // clause. These include UnsupportedEncodingException from getBytes and any cause rethrown at
    // the end.
    try {
      Object raw = byteText;
      int unused = 2 % 2;
      int step = decodeStateB + 91;
      int wrapped = step % 128;
      decodeStateA = wrapped;
      if (step % 2 != 0) {
        throw null;
      }
      if (byteText != null) {
        wrapped += 91;
        decodeStateB = wrapped % 128;
        if (wrapped % 2 == 0) {
          byteText.getBytes("");
          ((Object) null).hashCode();
          throw null;
        }
        // The byte text is encoded with a named charset. Each resulting byte later serves as a
        // table index once the offset is added.
        raw = byteText.getBytes("");
      }
      byte[] bytes = (byte[]) raw;
      Object rawChars;
      if (charText != null) {
        int step2 = decodeStateB + 109;
        decodeStateA = step2 % 128;
        if (step2 % 2 != 0) {
          rawChars = charText.toCharArray();
          int trap = 51 / 0;
        } else {
          rawChars = charText.toCharArray();
        }
      } else {
        rawChars = charText;
      }
      // charInput is null when charText is null, and only the char path reads it.
      char[] charInput = (char[]) rawChars;
      KeyedDecodeCursor cursor = new KeyedDecodeCursor();
      char[] table = WelcomeDatabase_Impl.keyedCharTable;
      Throwable error;
      decoding: {
        // A non-null keyedCharTable is copied through a reflective per-char mapping into a new
        // array, and that copy becomes the table used below.
        if (table != null) {
          int step3 = decodeStateB + 29;
          decodeStateA = step3 % 128;
          int parity3 = step3 % 2;
          int length = table.length;
          char[] mapped = new char[length];
          int i = 0;
          while (i < length) {
            int loopStep = decodeStateA + 73;
            decodeStateB = loopStep % 128;
            if (loopStep % 2 == 0) {
              char encoded = table[i];
              char charValue;
              try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.methods.get(43987217);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16)
                      + 2755, (char) (android.os.Process.getGidForName("") + 1),
                      30 - TextUtils.indexOf("", "", 0));
                  byte nameCount = (byte) 0;
                  byte nameOffset = (byte) nameCount;
                  Object[] nameOut = new Object[1];
                  decodeMethodName(nameCount, nameOffset, (byte) nameOffset, nameOut);
                  method = type.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(43987217, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              mapped[i] = charValue;
              i >>= 1;
              continue;
            }
            char encoded = table[i];
            char charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.methods.get(43987217);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 2755,
                    (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 31);
                byte nameCount = (byte) 0;
                byte nameOffset = (byte) nameCount;
                Object[] nameOut = new Object[1];
                decodeMethodName(nameCount, nameOffset, (byte) nameOffset, nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(43987217, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            mapped[i] = charValue;
            i++;
          }
          table = mapped;
        }
        // The shift comes from one reflective call on keyedTableKey and is subtracted from every
        // output char.
        int tableKey = WelcomeDatabase_Impl.keyedTableKey;
        int shift;
        try {
          Object[] args = {tableKey};
          Object method = ReflectionCache.methods.get(-606325541);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2235,
                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30);
            byte nameCount = (byte) 0;
            byte nameOffset = (byte) nameCount;
            Object[] nameOut = new Object[1];
            decodeMethodName(nameCount, nameOffset, (byte) (nameOffset + 2), nameOut);
            method = type.getMethod((String) nameOut[0], int.class);
            ReflectionCache.methods.put(-606325541, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decoding;
        }
        // The paths are tried in a fixed order: bytes, then chars, then int codes. The first
        // enabled path returns.
        if (decodeFromBytes) {
          int step4 = decodeStateA + 123;
          decodeStateB = step4 % 128;
          int parity4 = step4 % 2;
          cursor.length = bytes.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            // Input is read back to front, so output position i uses input element length-1-i, and
            // the signed byte plus offset is the table index. For example, with offset 127, a last
            // byte of 5 reads table[132] and becomes the first output char once shift is
            // subtracted.
            decoded[cursor.index] = (char) (table[bytes[cursor.length
                - 1 - cursor.index] + offset] - shift);
            try {
              // As in decodeText, cursor.index advances only through the reflective call that
              // takes the cursor twice.
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(47290619);
              if (method == null) {
                int classId = TextUtils.indexOf("", '0') + 1;
                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                    43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(47290619, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
          }
          out[0] = new String(decoded);
          return;
        }
        if (decodeFromChars) {
          // On the char path the table index is the char minus offset, the reverse of the byte
          // path, where the offset is added.
          cursor.length = charInput.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            decoded[cursor.index] = (char) (table[charInput[cursor.length
                - 1 - cursor.index] - offset] - shift);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(47290619);
              if (method == null) {
                int classId = TextUtils.indexOf("", '0', 0) + 1;
                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(47290619, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
          }
          out[0] = new String(decoded);
          return;
        }
        // The int-code path is reached only when both flags are false. It reads codes back to
        // front, with the code minus offset as the index.
        cursor.length = codes.length;
        char[] decoded = new char[cursor.length];
        cursor.index = 0;
        int step5 = decodeStateB + 67;
        decodeStateA = step5 % 128;
        int parity5 = step5 % 2;
        while (cursor.index < cursor.length) {
          int loopStep = decodeStateA + 89;
          decodeStateB = loopStep % 128;
          int nextIndex;
          if (loopStep % 2 == 0) {
            decoded[cursor.index] = (char) (table[codes[(cursor.length
                - 1) / cursor.index] / offset] * shift);
            nextIndex = cursor.index;
          } else {
            decoded[cursor.index] = (char) (table[codes[cursor.length
                - 1 - cursor.index] - offset] - shift);
            nextIndex = cursor.index + 1;
          }
          cursor.index = nextIndex;
        }
        out[0] = new String(decoded);
        return;
      }
      // A reflective failure ends decoding. The wrapped cause, if any, is thrown in place of the
      // InvocationTargetException.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds Room's InvalidationTracker over three decoded table names, with no shadow tables and no
  // views. Observers registered on the tracker are told when writes touch these tables.
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    int unused = 2 % 2;
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Two names come from decodeKeyed and the third from decodeString with a mask. The tracker
    // receives them in this array order.
    String[] tableNames = new String[3];
    int offset = Color.alpha(0) + 127;
    Object[] out = new Object[1];
    decodeKeyed(null, null, "", offset, out);
    tableNames[0] = ((String) out[0]).intern();
    int offset1 = 127 - Drawable.resolveOpacity(0, 0);
    Object[] out1 = new Object[1];
    decodeKeyed(null, null, "", offset1,
        out1);
    tableNames[1] = ((String) out1[0]).intern();
    int[] codes = {};
    Object[] out2 = new Object[1];
    decodeString(codes, false, "", out2);
    tableNames[2] = ((String) out2[0]).intern();
    InvalidationTracker tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
    int step = flowStateA + 125;
    flowStateB = step % 128;
    int parity = step % 2;
    return tracker;
  }

  // Decodes a string from the char table: optional per-char unmasking, rotation, reversal and shift.
  private static void decodeString(int[] codes, boolean reverse, String maskText, Object[] out) {
    // The same single-try pattern as decodeKeyed, so checked exceptions from getBytes and rethrown
    // causes leave unchecked through rethrow.
    try {
      Object raw = maskText;
      int unused = 2 % 2;
      int step = decodeStateB + 5;
      decodeStateA = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (maskText != null) {
        raw = maskText.getBytes("");
        int step2 = decodeStateB + 49;
        decodeStateA = step2 % 128;
        int parity2 = step2 % 2;
      }
      byte[] mask = (byte[]) raw;
      DecodeCursor cursor = new DecodeCursor();
      // codes must hold at least four ints: the start index into the table, the output length, a
      // per-char delta and a rotation. codes[2] is read again in the final step.
      int start = codes[0];
      int length = codes[1];
      int delta = codes[2];
      int rotation = codes[3];
      char[] table = WelcomeDatabase_Impl.charTable;
      Throwable error;
      decoding: {
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char encoded = table[i];
            char charValue;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionCache.methods.get(796015040);
              if (method == null) {
                int classId = 3039 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char classKey = (char) View.resolveSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                    30 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                byte nameCount = (byte) 0;
                byte nameOffset = (byte) nameCount;
                Object[] nameOut = new Object[1];
                decodeMethodName(nameCount, nameOffset, (byte) (nameOffset | 8), nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(796015040, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            mapped[i] = charValue;
          }
          int step3 = decodeStateB + 77;
          decodeStateA = step3 % 128;
          int parity3 = step3 % 2;
          table = mapped;
        }
        char[] chars = new char[length];
        // Copies length chars from the table, beginning at start. If start + length runs past the
        // table, arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(table, start, chars, 0, length);
        // With a mask, each char is rebuilt by one of two reflective methods, chosen by its mask
        // byte: 1 picks the first and any other value the second. Each call also receives the
        // previously rebuilt char, starting from '\0', so every output depends on the one before
        // it.
        if (mask != null) {
          int step4 = decodeStateB + 71;
          decodeStateA = step4 % 128;
          int parity4 = step4 % 2;
          char[] unmasked = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (cursor.index < length) {
            // The mask must have at least length bytes, because it is indexed by the same cursor
            // as the chars.
            if (mask[cursor.index] == 1) {
              int step5 = decodeStateB + 23;
              decodeStateA = step5 % 128;
              int parity5 = step5 % 2;
              int slot = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methods.get(297032070);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) ReflectionCache.loadClass(1856 - (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                      (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 55);
                  byte nameCount = (byte) 0;
                  byte nameBase = (byte) decodeTable.length;
                  Object[] nameOut = new Object[1];
                  decodeMethodName(nameCount, (byte) nameCount, nameBase, nameOut);
                  method = type.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(297032070, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              unmasked[slot] = charValue;
            } else {
              int slot = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methods.get(1622988504);
                if (method == null) {
                  int classId = 3067 - TextUtils.indexOf("", '0', 0);
                  char classKey = (char) Color.alpha(0);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                      (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 45);
                  byte nameCount = (byte) 0;
                  byte nameOffset = (byte) nameCount;
                  Object[] nameOut = new Object[1];
                  decodeMethodName(nameCount, nameOffset, (byte) (nameOffset | 6), nameOut);
                  method = type.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionCache.methods.put(1622988504, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              unmasked[slot] = charValue;
              int step6 = decodeStateA + 61;
              decodeStateB = step6 % 128;
              if (step6 % 2 == 0) {
                int filler = 5 % 2;
              }
            }
            // previous is read from the rebuilt array, not the source, so the chain follows
            // decoded values.
            previous = unmasked[cursor.index];
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.methods.get(497798722);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(2920 - Drawable.resolveOpacity(0, 0),
                    (char) View.getDefaultSize(0, 0),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 30);
                byte nameCount = (byte) 0;
                byte nameOffset = (byte) nameCount;
                Object[] nameOut = new Object[1];
                decodeMethodName(nameCount, nameOffset, (byte) (nameOffset + 3), nameOut);
                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methods.put(497798722, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
          }
          chars = unmasked;
        }
        int i;
        // Rotates left by rotation places. With length 5 and rotation 2, split is 3, copy[0..1]
        // moves to positions 3..4 and copy[2..4] moves to 0..2, so "abcde" becomes "cdeab".
        // rotation must not exceed length, or split goes negative.
        if (rotation > 0) {
          char[] copy = new char[length];
          i = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          i = 0;
        }
        // Reversal runs after rotation, so "cdeab" from the rotation example becomes "baedc".
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.index = i;
            if (cursor.index >= length) {
              break;
            }
            reversed[cursor.index] = chars[length - cursor.index - 1];
            i = cursor.index + 1;
          }
          chars = reversed;
        }
        // When delta is positive, each char is lowered by codes[2], which holds the same value as
        // delta. For example, 'f' (102) with delta 5 becomes 'a' (97). A delta of zero or less
        // skips this step.
        if (delta > 0) {
          int step7 = decodeStateA + 3;
          decodeStateB = step7 % 128;
          if (step7 % 2 == 0) {
            cursor.index = 1;
          } else {
            cursor.index = 0;
          }
          while (cursor.index < length) {
            int loopStep = decodeStateA + 43;
            decodeStateB = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[cursor.index] = (char) (chars[cursor.index] - codes[2]);
            cursor.index++;
          }
        }
        out[0] = new String(chars);
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Empties the tables by running three decoded statements inside one transaction. After the
  // transaction ends, it runs a decoded query and closes its cursor, and then runs a final decoded
  // statement if no transaction is still open on the connection.
  @Override
  public final void clearAllTables() {
    int unused = 2 % 2;
    // RoomDatabase.assertNotMainThread throws IllegalStateException on the main thread unless
    // main-thread queries were allowed, so callers must run this on a background thread.
    super.assertNotMainThread();
    // Getting the writable database may open the file for the first time, which runs the
    // delegate's create, migrate or open path before any statement here.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      int[] codes = {};
      Object[] out = new Object[1];
      decodeString(codes, false,
          "",
          out);
      _db.execSQL(((String) out[0]).intern());
      int offset = (android.os.Process.myTid() >> 22) + 127;
      Object[] out1 = new Object[1];
      decodeKeyed(null, null,
          "",
          offset, out1);
      _db.execSQL(((String) out1[0]).intern());
      int offset1 = KeyEvent.normalizeMetaState(0) + 127;
      Object[] out2 = new Object[1];
      decodeKeyed(null, null,
          "",
          offset1, out2);
      _db.execSQL(((String) out2[0]).intern());
      // Marking success lets the endTransaction after the try commit. On any throwable the catch
      // ends the transaction without this mark, which rolls the statements back.
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The failure path repeats the post-transaction query and statement, then rethrows the
      // original throwable unchanged.
      super.endTransaction();
      int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
      Object[] out = new Object[1];
      decodeKeyed(null, null,
          "",
          offset, out);
      _db.query(((String) out[0]).intern()).close();
      // inTransaction stays true when an outer transaction encloses this call, and in that case
      // the last statement is skipped.
      if (!_db.inTransaction()) {
        int offset1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
        Object[] out1 = new Object[1];
        decodeKeyed(null, null, "", offset1, out1);
        _db.execSQL(((String) out1[0]).intern());
      }
      throw e;
    }
    super.endTransaction();
    int offset = TextUtils.getOffsetAfter("", 0) + 127;
    Object[] out = new Object[1];
    decodeKeyed(null, null,
        "",
        offset, out);
    _db.query(((String) out[0]).intern()).close();
    // Same rule as the failure path: the final statement runs only when the connection has no open
    // transaction.
    if (!_db.inTransaction()) {
      int step = flowStateA + 27;
      flowStateB = step % 128;
      int parity = step % 2;
      int offset1 = 127 - TextUtils.getCapsMode("", 0, 0);
      Object[] out1 = new Object[1];
      decodeKeyed(null, null, "", offset1, out1);
      _db.execSQL(((String) out1[0]).intern());
      int step2 = flowStateB + 123;
      flowStateA = step2 % 128;
      int parity2 = step2 % 2;
    }
  }

  // Each DAO interface maps to the list of type-converter classes that its implementation class
  // reports through a static member. Room uses this map to check the converters supplied to its
  // builder.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int unused = 2 % 2;
    AbstractMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(TemplateModelDao.class,
        (List) TemplateModelDao_Impl.emptyResult(new Object[0], 646451925, -646451925,
        (int) System.currentTimeMillis()));
    _typeConvertersMap.put(FaceInfoDao.class, FaceInfoDao_Impl.emptyClassList());
    _typeConvertersMap.put(FeatureConfigDao.class, FeatureConfigDao_Impl.getRequiredConverters());
    int step = flowStateA + 41;
    flowStateB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is empty and Room expects none to be
  // supplied.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    int unused = 2 % 2;
    HashSet _autoMigrationSpecsSet = new HashSet<>();
    int step = flowStateA + 77;
    flowStateB = step % 128;
    int parity = step % 2;
    return _autoMigrationSpecsSet;
  }

  // Returns a fixed-size list holding one WelcomeDatabase_AutoMigration_2_3_Impl. The spec map
  // passed in is not consulted.
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    int unused = 2 % 2;
    List _autoMigrations = Arrays.asList(new Migration[]{new WelcomeDatabase_AutoMigration_2_3_Impl()});
    int step = flowStateB + 41;
    flowStateA = step % 128;
    int parity = step % 2;
    return _autoMigrations;
  }

  // Double-checked lazy creation: the volatile read skips the lock once the DAO exists. The second
  // check under synchronized(this) means only one TemplateModelDao_Impl is built even when threads
  // race.
  @Override
  public final TemplateModelDao templateModelDao() {
    if (_templateModelDao != null) {
      return _templateModelDao;
    }
    TemplateModelDao dao;
    synchronized (this) {
      if (_templateModelDao == null) {
        _templateModelDao = new TemplateModelDao_Impl(this);
      }
      dao = _templateModelDao;
    }
    return dao;
  }

  // Same double-checked pattern, creating one FaceInfoDao_Impl per database instance.
  @Override
  public final FaceInfoDao faceInfoDao() {
    if (_faceInfoDao != null) {
      return _faceInfoDao;
    }
    FaceInfoDao dao;
    synchronized (this) {
      if (_faceInfoDao == null) {
        _faceInfoDao = new FaceInfoDao_Impl(this);
      }
      dao = _faceInfoDao;
    }
    return dao;
  }

  // Same double-checked pattern, creating one FeatureConfigDao_Impl per database instance.
  @Override
  public final FeatureConfigDao featureConfigDao() {
    if (_featureConfigDao != null) {
      return _featureConfigDao;
    }
    FeatureConfigDao dao;
    synchronized (this) {
      if (_featureConfigDao == null) {
        _featureConfigDao = new FeatureConfigDao_Impl(this);
      }
      dao = _featureConfigDao;
    }
    return dao;
  }

  // The three ints feed dispatch's selector, and the third is the low 32 bits of the current time.
  // onOpen uses the returned mCallbacks list as its loop bound.
  static List openCallbacksToCount(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, 1014007773, -1014007773,
        (int) System.currentTimeMillis());
  }

  // Goes through dispatch to mCallbacks. onCreate uses it for the size of its notification loop.
  static List createCallbacksToCount(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, 1428767882, -1428767880,
        (int) System.currentTimeMillis());
  }

  // Goes through dispatch to mCallbacks. onCreate uses it as the null check before notifying
  // callbacks.
  static List createCallbacksToCheck(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, 1061997671, -1061997670,
        (int) System.currentTimeMillis());
  }

  // Goes through dispatch to mCallbacks. dropAllTables calls it once per element inside its
  // destructive-migration loop.
  static List dropCallbacksToRun(WelcomeDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, -270578392, 270578395,
        (int) System.currentTimeMillis());
  }

  // Builds a reflective method name from the decode table.
  private static void decodeMethodName(int count, short offset, int base, Object[] out) {
    // The output is count*3 + 1 bytes. value starts at 119 - base, and each later byte adds the
    // next table entry, the opposite sign from decodeName. Every call in this class passes count
    // 0, so one byte is written and the table is never read.
    int position = 3 - offset * 2;
    int last = count * 3;
    int value = 119 - base;
    byte[] table = decodeTable;
    byte[] bytes = new byte[last + 1];
    int i;
    if (table == null) {
      i = 0;
      value += last;
    } else {
      i = 0;
    }
    while (true) {
      bytes[i] = (byte) value;
      position++;
      if (i == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      i++;
      value += table[position];
    }
  }

  // Called from the class's static block before anything else reads decodeTable.
  static void initDecodeTable() {
    decodeTable = new byte[]{};
    decodeSeed = 113;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generics erasure makes the cast to T unchecked at run time, so the original throwable
    // propagates unchanged. Callers write throw rethrow(e) only to satisfy the compiler, and no
    // RuntimeException is ever returned.
    throw (T) thrown;
  }
}
