/*
 * Provides the FeatureConfigDao operations on a Room database. insert and deleteAll each wrap a
 * transaction in an RxJava Single or Completable that runs only when subscribed. getAll passes a
 * no-parameter query to RxRoom and maps each cursor row to a FeatureConfig. The SQL text of all
 * three and the column names are not written as literals; private decryptString routines build
 * them at run time from static key tables, calling helpers that are looked up by reflection and
 * cached in LayoutInfo.methodCache. Static counters are stepped modulo 128 around these calls, and
 * the parity of each step picks between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.ByteCipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room reaches the FeatureConfigDao methods through this class. The three final fields are created
 * once in the constructor and are shared by every Single and Completable it returns, so they must
 * be ready before any query is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureConfigDao_Impl implements FeatureConfigDao {
  // Byte table read by decodeBytes when it builds a method name. The initializer sets it to null,
  // and the static block then calls initKeys, which replaces it before any method can run.
  private static byte[] keyBytes = null;

  // Set to 0 in the static block and then to 54 by initKeys. decryptString masks it with 0xb to
  // get the start index for one decodeBytes call: 54 & 0xb = 2.
  private static int keySeed;

  // counterA and counterB are written only inside decryptString, each as a sum modulo 128, so they
  // stay in 0..127. Their parity picks branches such as whether a copy loop starts at 0 or 1.
  private static int counterA;

  private static int counterB;

  // flagA and flagB are stepped in turn by insert, deleteAll, getAll and getRequiredConverters.
  // Each write sets one flag to the other plus a constant, modulo 128.
  private static int flagA;

  private static int flagB;

  // Character table that decryptString first maps element by element through a reflected helper
  // and then slices with keys[0] and keys[1]. The static field is never changed by that mapping,
  // because the result goes to a new array.
  private static char[] keyChars;

  // The single database every transaction and cursor in this class runs against. The constructor
  // also passes it to the insertion adapter and the shared delete statement.
  final RoomDatabase database;

  // Compiles its createQuery SQL once and binds a FeatureConfig through bind; insert calls
  // insertAndReturnId on it inside an explicit transaction.
  final EntityInsertionAdapter<FeatureConfig> insertionAdapter;

  // Pooled statement that deleteAll acquires and releases. SharedSQLiteStatement reuses one
  // compiled statement while it is not in use.
  final SharedSQLiteStatement deleteStatement;

  static {
    // keySeed is cleared before initKeys runs, so initKeys alone decides its final value. The
    // counters start at different values, 0 and 1, so the first sums computed from each are
    // different.
    keySeed = 0;
    initKeys();
    counterA = 0;
    counterB = 1;
    flagA = 0;
    flagB = 1;
    keyChars = new char[]{};
  }

  // Builds the insertion adapter and the delete statement around the given database. Both capture
  // it, so one instance works with exactly one database.
  public FeatureConfigDao_Impl(RoomDatabase database) {
    this.database = database;
    // Anonymous adapter with its own static tables and counters, separate from the outer ones.
    // createQuery supplies the INSERT SQL that Room compiles, and bind fills parameters 1 to 3 of
    // that statement for each entity.
    this.insertionAdapter = new EntityInsertionAdapter<FeatureConfig>(database) {
      private static byte[] keyBytes = null;
      private static int keySeed = 0;
      private static short[] keyShorts;
      private static int counterA;
      private static int counterB;
      private static int flagA;
      private static int flagB;
      private static int keyOffset;
      private static byte[] keyData;
      private static int keyDelta;
      private static int keyStart;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        // keyOffset, keyDelta and keyStart feed decryptString. Some uses pass them raw to
        // reflected helpers, and others first XOR them with the fixed long constant and truncate
        // the result to int.
        keyOffset = 578776206;
        keyData = new byte[]{};
        keyDelta = -2005327836;
        keyStart = -321415464;
      }

      // Fills the compiled insert statement for one entity by delegating to bindValues. The
      // counter steps before and after the call do not touch the statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureConfig value) {
        int unused = 2 % 2;
        int step = flagB + 103;
        flagA = step % 128;
        int parity = step % 2;
        bindValues(stmt, value);
        int nextStep = flagB + 91;
        flagA = nextStep % 128;
        int nextParity = nextStep % 2;
      }

      // Room calls this for the insert SQL. It computes the five decryptString arguments from
      // Android platform values plus fixed constants, then interns the decoded text.
      @Override
      public String createQuery() {
        int unused = 2 % 2;
        int step = flagB + 29;
        flagA = step % 128;
        int parity = step % 2;
        // getKeyRepeatTimeout() >> 16 is 0 for any timeout from 0 to 65535 ms, so for such values
        // position is exactly 1442427744.
        int position = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1442427744;
        short shift = (short) (64 - TextUtils.getCapsMode("", 0, 0));
        byte mask = (byte) (-1 - MotionEvent.axisFromString(""));
        // getMirror returns its argument for a character that has no mirror form, such as '0'
        // (48), so seed = -1689171581 - 48 = -1689171629.
        int seed = -1689171581 - AndroidCharacter.getMirror('0');
        // A touch slop below 256 px shifts to 0, which leaves count at 82.
        int count = (ViewConfiguration.getTouchSlop() >> 8) + 82;
        Object[] out = new Object[1];
        decryptString(position, shift, mask, seed, count, out);
        // intern returns the canonical instance, so every call returns the same String object for
        // the same text.
        String query = ((String) out[0]).intern();
        int nextStep = flagA + 81;
        flagB = nextStep % 128;
        int nextParity = nextStep % 2;
        return query;
      }

      // Binds id to parameter 1 and name to parameter 2, using NULL when the name is absent.
      // enabled goes to parameter 3 as 1 or 0, the integer form SQLite stores for booleans.
      // getAll's readAll reads these three columns back in the same meaning.
      private static void bindValues(SupportSQLiteStatement stmt, FeatureConfig value) {
        int unused = 2 % 2;
        long id = value.getId();
        // enabled starts at 1 and is set to 0 only when isEnabled returns false.
        int enabled = 1;
        stmt.bindLong(1, id);
        // bindString needs a non-null value, so a null name is bound with bindNull instead and
        // reads back as null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (!value.isEnabled()) {
          enabled = 0;
        } else {
          int step = flagA + 95;
          flagB = step % 128;
          int parity = step % 2;
        }
        // The boolean has become 0 or 1 by this point. For example, an entity with isEnabled true
        // binds 1.
        stmt.bindLong(3, enabled);
        int nextStep = flagB + 117;
        flagA = nextStep % 128;
        if (nextStep % 2 != 0) {
          int trap = 44 / 0;
        }
      }

      // Decodes an obfuscated string into out[0].
      private static void decryptString(int position, short shift, byte mask, int seed, int count, Object[] out) {
        int unused = 2 % 2;
        // state holds position, current and previous characters and the loop index. The reflected
        // helpers that receive it read and change these fields along with this method.
        ByteCipherState state = new ByteCipherState();
        StringBuilder builder = new StringBuilder();
        int delta = keyDelta;
        Throwable error;
        decode: {
          int length;
          try {
            // The first helper gets count and keyDelta and returns the output length. A result of
            // -1 switches to the table-based length lookup below.
            Object[] args = new Object[2];
            args[1] = delta;
            args[0] = count;
            // Reflected methods are stored in LayoutInfo.methodCache under fixed integer keys. On
            // a miss, the class comes from LayoutInfo.loadClass and getMethod, and the Method is
            // stored so later calls skip the lookup.
            Object method = LayoutInfo.methodCache.get(946907536);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              method = ((Class) LayoutInfo.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                  + 236, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37988),
                  TextUtils.indexOf("", "") + 67)).getMethod("", int.class, int.class);
              LayoutInfo.methodCache.put(946907536, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          int empty;
          // empty becomes 1 only when the helper returned -1. It is later added to the start
          // position, so that case moves the start by one.
          if (length == -1) {
            empty = 1;
          } else {
            empty = 0;
          }
          if (empty != 0) {
            int step = counterA + 31;
            counterB = step % 128;
            if (step % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
            }
            // When keyData exists, it is mapped byte by byte through a reflected int-to-byte
            // helper into a new array; the static field itself is left unchanged.
            byte[] data = keyData;
            if (data != null) {
              int dataLength = data.length;
              byte[] decoded = new byte[dataLength];
              for (int i = 0; i < dataLength; i++) {
                byte value = data[i];
                byte decodedByte;
                try {
                  Object[] args = {(int) value};
                  Object method = LayoutInfo.methodCache.get(-1932467714);
                  if (method == null) {
                    Class type = (Class) LayoutInfo.loadClass(2206
                        - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.blue(0),
                        29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    LayoutInfo.methodCache.put(-1932467714, method);
                  }
                  decodedByte = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                decoded[i] = decodedByte;
              }
              data = decoded;
            }
            // With byte data, the length is read from keyData at an index that the helper derives
            // from position and keyOffset. Otherwise it comes from keyShorts at position plus the
            // XORed keyOffset. Both forms add the XORed keyDelta.
            if (data != null) {
              byte[] rawData = keyData;
              int offset = keyOffset;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = position;
                Object method = LayoutInfo.methodCache.get(946907536);
                if (method == null) {
                  method = ((Class) LayoutInfo.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 236,
                      (char) (37988 - TextUtils.getOffsetAfter("", 0)),
                      67 - TextUtils.indexOf("", "", 0))).getMethod("", int.class, int.class);
                  LayoutInfo.methodCache.put(946907536, method);
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              length = (byte) ((byte) (int) (rawData[index] ^ 0x23f573708879202eL)
                  + (int) (keyDelta ^ 0x23f573708879202eL));
            } else {
              length = (short) ((short) (int) (keyShorts[position
                  + (int) (keyOffset ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                  + (int) (keyDelta ^ 0x23f573708879202eL));
            }
          }
          // Only a positive length produces characters. Zero or a negative length skips the block,
          // and out[0] becomes the empty contents of builder.
          if (length > 0) {
            // Characters are read from the table backwards from here. For example, position 10,
            // length 4 and empty 0 start at 12 plus the XORed keyOffset term.
            state.position = position + length - 2
                + (int) (keyOffset ^ 0x23f573708879202eL) + empty;
            int start = keyStart;
            Object result;
            // The four-argument helper gets state, seed, keyStart and builder, and returns the
            // builder. The first character it leaves in state.current is then appended and becomes
            // previous.
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = start;
              args[1] = seed;
              args[0] = state;
              Object method = LayoutInfo.methodCache.get(971443694);
              if (method == null) {
                int classIndex = 2560 - (ViewConfiguration.getEdgeSlop() >> 16);
                char classKey = (char) (Color.argb(0, 0, 0, 0) + 54007);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class type = (Class) LayoutInfo.loadClass(classIndex, classKey,
                    90 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) (second - 1), name);
                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                LayoutInfo.methodCache.put(971443694, method);
              }
              result = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            ((StringBuilder) result).append(state.current);
            state.previous = state.current;
            // This second copy of keyData is XORed byte by byte with the long constant. After the
            // casts only its low eight bits remain, so each byte is XORed with one fixed byte.
            byte[] data = keyData;
            if (data != null) {
              int step = counterA + 23;
              counterB = step % 128;
              int dataLength;
              byte[] decoded;
              int i;
              if (step % 2 == 0) {
                dataLength = data.length;
                decoded = new byte[dataLength];
                i = 1;
              } else {
                dataLength = data.length;
                decoded = new byte[dataLength];
                i = 0;
              }
              for (; i < dataLength; i++) {
                decoded[i] = (byte) (int) (data[i] ^ 0x23f573708879202eL);
              }
              data = decoded;
            }
            // useBytes records whether keyData exists, so that the loop reads bytes rather than
            // falling back to keyShorts.
            int useBytes;
            if (data != null) {
              int step = counterA + 109;
              counterB = step % 128;
              int parity = step % 2;
              useBytes = 1;
            } else {
              useBytes = 0;
            }
            // The index starts at 1 because the helper already produced the first character, so
            // the loop appends length - 1 more.
            state.index = 1;
            while (state.index < length) {
              int step = counterA + 45;
              int next = step % 128;
              counterB = next;
              if (step % 2 == 0) {
                throw null;
              }
              if (useBytes != 0) {
                next += 65;
                counterA = next % 128;
                int parity = next % 2;
                // Each character is the previous one plus the table value, after adding shift and
                // XORing mask, so the output is a running sum; for example previous 65, value 3,
                // shift 2 and mask 0 give 70. position is decremented after each read, walking the
                // table backwards.
                byte value = (byte) (int) (keyData[state.position--]
                    ^ 0x23f573708879202eL);
                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
              } else {
                short value = (short) (int) (keyShorts[state.position--]
                    ^ 0x23f573708879202eL);
                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.index++;
            }
          }
          // out is used instead of a return value. Callers pass a one-element array and read index
          // 0 afterwards.
          out[0] = builder.toString();
          return;
        }
        // Method.invoke wraps an exception thrown by the helper in InvocationTargetException, so
        // the cause is rethrown when present. Otherwise the reflection error itself is rethrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw FeatureConfigDao_Impl.rethrow(cause);
        }
        throw FeatureConfigDao_Impl.rethrow(error);
      }

      // Builds a reflected method name from the key bytes.
      private static void decodeBytes(short start, int base, short count, Object[] out) {
        // Produces count*3+1 bytes. The first byte is base+103, and each later byte adds the next
        // keyBytes entry starting at index start*3+4, so the bytes form a running sum. new
        // String(bytes, 0) turns each byte into a char with a zero high byte.
        int position = start * 3 + 4;
        int value = base + 103;
        byte[] source = keyBytes;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        int index;
        // Without a table, the starting value is changed to position plus last. The index still
        // begins at 0.
        if (source == null) {
          int previous = position;
          index = 0;
          position++;
          value = previous + last;
        } else {
          index = 0;
        }
        while (true) {
          result[index] = (byte) value;
          if (index == last) {
            out[0] = new String(result, 0);
            return;
          }
          index++;
          byte delta = source[position];
          position++;
          value += delta;
        }
      }

      // Runs from this class's static initializer. It sets the table that decodeBytes reads and
      // this class's own seed.
      static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 13;
      }
    };
    // Anonymous shared statement whose SQL text comes from createQuery. deleteAll gets it through
    // acquire and returns it through release.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      private static byte[] keyBytes = null;
      private static int keySeed = 0;
      private static int counterA;
      private static int counterB;
      private static int flagA;
      private static int flagB;
      private static long keyMask;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        // keyMask is XORed with a second long constant. The result is the mask applied to every
        // value the reflected mixing helper returns.
        keyMask = -6376006097217005706L;
      }

      // Decodes an obfuscated string into out[0].
      private static void decryptString(String source, int key, Object[] out) {
        // Runs in two passes. The first turns each input char into a masked long, and the second
        // narrows each long back to a char.
        int unused = 2 % 2;
        int step = counterB + 111;
        counterA = step % 128;
        if (step % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        // Each input char is passed with the state to a reflected helper, and its long result is
        // masked and stored at the same index in decoded.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        LongCipherState state = new LongCipherState();
        state.key = key;
        int length = chars.length;
        // decoded has one long per input character, so the output String has the same length as
        // source.
        long[] decoded = new long[length];
        state.index = 0;
        Throwable error;
        while (true) {
          if (state.index >= chars.length) {
            // The cast keeps only the low 16 bits of each long. The loop ends only after the
            // reflected helper has moved state.index past the last character, because nothing in
            // this method increments it.
            char[] result = new char[length];
            state.index = 0;
            int nextStep = counterA + 21;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
            while (true) {
              if (state.index >= chars.length) {
                out[0] = new String(result);
                return;
              }
              result[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = LayoutInfo.methodCache.get(897521225);
                if (method == null) {
                  int classIndex = (android.os.Process.myPid() >> 22) + 2413;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class type = (Class) LayoutInfo.loadClass(classIndex,
                      (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                      TextUtils.indexOf("", "") + 30);
                  byte first = (byte) 0;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) (second - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(897521225, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            break;
          }
          int loopStep = counterA + 81;
          counterB = loopStep % 128;
          int loopParity = loopStep % 2;
          // current is saved before the helper runs, so the result goes to the index being
          // processed whatever the helper does to state.index.
          int current = state.index;
          char value = chars[state.index];
          long mixed;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) value;
            Object method = LayoutInfo.methodCache.get(-1248953903);
            if (method == null) {
              int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2714;
              char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class type = (Class) LayoutInfo.loadClass(classIndex, classKey,
                  42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeBytes(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
              LayoutInfo.methodCache.put(-1248953903, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          // Both long constants are fixed, so every position is XORed with the same 64-bit mask
          // before being narrowed later.
          decoded[current] = mixed ^ (keyMask ^ 0xac5d80a40efe60b4L);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = LayoutInfo.methodCache.get(897521225);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class type = (Class) LayoutInfo.loadClass((elapsedRealtimeNanos < 0L ? -1
                  : elapsedRealtimeNanos == 0L ? 0 : 1) + 2412, (char) Color.green(0),
                  View.resolveSize(0, 0) + 30);
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] name = new Object[1];
              decodeBytes(first, second, (byte) (second - 1), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(897521225, method);
            }
            ((Method) method).invoke(null, args);
            // When the helper succeeds, the loop continues with the next index. A failing helper
            // falls through to the break and on to the rethrow.
            continue;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        // As in the other decoders, the wrapped cause from a reflective call is thrown in
        // preference to the InvocationTargetException around it.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw FeatureConfigDao_Impl.rethrow(cause);
        }
        throw FeatureConfigDao_Impl.rethrow(error);
      }

      // Room calls this for the delete SQL. The key is derived from the touch slop, and each
      // branch passes it to decryptString.
      @Override
      public String createQuery() {
        int unused = 2 % 2;
        int step = flagA + 89;
        flagB = step % 128;
        Object decoded;
        if (step % 2 == 0) {
          ViewConfiguration.getTouchSlop();
          // Java uses only the low five bits of an int shift count, so << 79 acts as << 15.
          int key = (ViewConfiguration.getTouchSlop() << 79) + 33301;
          Object[] out = new Object[1];
          decryptString("",
              key, out);
          decoded = out[0];
        } else {
          ViewConfiguration.getTouchSlop();
          // For a touch slop below 256, the shifted term is 0 and the key is exactly 33301.
          int key = 33301 - (ViewConfiguration.getTouchSlop() >> 8);
          Object[] out = new Object[1];
          decryptString("",
              key, out);
          decoded = out[0];
        }
        // Interning lets SharedSQLiteStatement compile one canonical string each time it creates
        // the statement.
        String query = ((String) decoded).intern();
        int nextStep = flagB + 125;
        flagA = nextStep % 128;
        if (nextStep % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return query;
      }

      // Builds a reflected method name from the key bytes.
      private static void decodeBytes(int start, int base, byte offset, Object[] out) {
        // Writes 1 - start*3 bytes, beginning at base*2+108 and subtracting each next keyBytes
        // entry from index 4 - offset*2. Every caller in this class passes start 0, so the result
        // is one byte and the table is never read.
        int last = start * 3;
        int position = 3 - offset * 2;
        int value = base * 2 + 108;
        byte[] source = keyBytes;
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index = -1;
        if (source == null) {
          value += -position;
          index = -1;
        }
        while (true) {
          index++;
          result[index] = (byte) value;
          position++;
          if (index == end) {
            out[0] = new String(result, 0);
            return;
          }
          value += -source[position];
        }
      }

      // Sets this statement class's own table and seed. These are separate from the outer and
      // adapter copies that have the same names.
      static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 64;
      }
    };
  }

  // Returns a deferred Single, so nothing touches the database until it is subscribed. The insert
  // then runs on the subscribing thread and emits the row id from insertAndReturnId.
  @Override
  public final Single<Long> insert(final FeatureConfig featureConfig) {
    int unused = 2 % 2;
    // The callable captures featureConfig, so each subscription inserts the same entity again.
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int counterA = 1;
      private static int counterB;

      @Override
      public Long call() throws Exception {
        int unused = 2 % 2;
        int step = counterB + 21;
        counterA = step % 128;
        int parity = step % 2;
        Long id = executeInsert();
        int nextStep = counterA + 31;
        counterB = nextStep % 128;
        if (nextStep % 2 != 0) {
          throw null;
        }
        return id;
      }

      // Wraps the adapter call in a transaction. The id is copied out only after
      // setTransactionSuccessful, so a failing insert propagates its exception and returns no id.
      private Long executeInsert() throws Exception {
        int unused = 2 % 2;
        int step = counterA + 11;
        counterB = step % 128;
        int parity = step % 2;
        // beginTransaction must come before the try so that endTransaction in finally is matched
        // only with a transaction that actually started.
        database.beginTransaction();
        Long id;
        try {
          long ret = insertionAdapter.insertAndReturnId(featureConfig);
          database.setTransactionSuccessful();
          id = ret;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached. An exception from
          // the adapter therefore rolls the insert back.
          database.endTransaction();
        }
        int nextStep = counterA + 101;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return id;
      }
    });
    int step = flagB + 27;
    flagA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return single;
  }

  // Returns a deferred Completable. executeDelete runs on subscription, and the Completable
  // completes on success or signals the error.
  @Override
  public final Completable deleteAll() {
    int unused = 2 % 2;
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int counterA = 1;
      private static int counterB;

      @Override
      public Void call() throws Exception {
        int unused = 2 % 2;
        int step = counterB + 13;
        counterA = step % 128;
        Void result;
        if (step % 2 == 0) {
          result = executeDelete();
          int trap = 38 / 0;
        } else {
          result = executeDelete();
        }
        int nextStep = counterB + 57;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
      }

      // Runs the shared delete inside a transaction. The count of deleted rows from
      // executeUpdateDelete is not used, so an empty table still completes normally.
      private Void executeDelete() throws Exception {
        int unused = 2 % 2;
        int step = counterB + 19;
        counterA = step % 128;
        int parity = step % 2;
        // The statement is acquired before the transaction begins and released in finally, so the
        // pooled statement goes back whether or not the delete throws.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          // Ending the transaction before release keeps the statement checked out until the commit
          // or rollback finishes.
          database.endTransaction();
          deleteStatement.release(stmt);
        }
        int nextStep = counterB + 83;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return null;
      }
    });
    int step = flagA + 63;
    flagB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return completable;
  }

  // Builds the SELECT text once per getAll call and acquires a pooled RoomSQLiteQuery with no bind
  // arguments. Each subscription runs the query again through RxRoom.createSingle and emits the
  // mapped list.
  @Override
  public final Single<List<FeatureConfig>> getAll() {
    int unused = 2 % 2;
    int[] keys = {};
    Object[] out = new Object[1];
    decryptString(keys, false,
        "",
        out);
    // The argument count is 0, so the query has no placeholders. The same query object is reused
    // by every subscription until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
    // The anonymous callable has its own key tables and counters. Its decryptString builds the
    // three column names that readAll looks up.
    Single<List<FeatureConfig>> single = RxRoom.createSingle(new Callable<List<FeatureConfig>>() {
      private static byte[] keyBytes = null;
      private static int keySeed = 0;
      private static int counterA;
      private static int counterB;
      private static int flagA;
      private static int flagB;
      private static char gridKey;
      private static char[] keyChars;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        gridKey = '\u7df4';
        keyChars = new char[]{};
      }

      @Override
      public List<FeatureConfig> call() throws Exception {
        int unused = 2 % 2;
        int step = flagA + 115;
        flagB = step % 128;
        int parity = step % 2;
        // call does no database work itself; readAll does all the cursor handling.
        List<FeatureConfig> _result = readAll();
        int nextStep = flagA + 57;
        flagB = nextStep % 128;
        int nextParity = nextStep % 2;
        return _result;
      }

      // Opens a cursor, looks up three column indexes by decoded names, sizes the list to the row
      // count, then turns each row into a FeatureConfig. The cursor is closed on the normal return
      // and on every error after it opens.
      private List<FeatureConfig> readAll() throws Exception {
        try {
          int unused = 2 % 2;
          Cursor _cursor = DBUtil.query(database, _statement, false, null);
          int _cursorIndexOfId;
          int _cursorIndexOfName;
          int _cursorIndexOfEnabled;
          List<FeatureConfig> _result;
          Throwable error;
          try {
            byte idShift = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 39);
            int idLength = 2 - TextUtils.indexOf("", "", 0, 0);
            Object[] idColumn = new Object[1];
            decryptString("", idShift, idLength, idColumn);
            // getColumnIndexOrThrow fails with IllegalArgumentException if the cursor lacks the
            // column. That failure is caught below, which closes the cursor before rethrowing.
            _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idColumn[0]).intern());
            byte nameShift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 113);
            int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
            Object[] nameColumn = new Object[1];
            decryptString("", nameShift, nameLength, nameColumn);
            _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) nameColumn[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte enabledShift = (byte) (23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int enabledLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8;
            Object[] enabledColumn = new Object[1];
            decryptString("", enabledShift, enabledLength, enabledColumn);
            _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) enabledColumn[0]).intern());
            // The list is sized from getCount, so filling it never makes it grow.
            _result = new ArrayList<>(_cursor.getCount());
          } catch (Throwable e) {
            error = e;
            _cursor.close();
            throw error;
          }
          while (true) {
            boolean hasNext;
            try {
              hasNext = _cursor.moveToNext();
            } catch (Throwable e) {
              error = e;
              break;
            }
            // moveToNext returns false once the cursor is past its last row. The cursor is then
            // closed and the list returned, and a query with no rows gives an empty list.
            if (!hasNext) {
              _cursor.close();
              return _result;
            }
            int step = flagA + 111;
            flagB = step % 128;
            int parity = step % 2;
            long id;
            String name;
            boolean enabled;
            readEnabled: {
              try {
                if (parity == 0) {
                  id = _cursor.getLong(_cursorIndexOfId);
                  boolean nameIsNull = _cursor.isNull(_cursorIndexOfName);
                  int trap = 37 / 0;
                  if (!nameIsNull) {
                    name = _cursor.getString(_cursorIndexOfName);
                  } else {
                    name = null;
                  }
                } else {
                  id = _cursor.getLong(_cursorIndexOfId);
                  // A NULL name column is returned as a null name, matching the bindNull case in
                  // bindValues.
                  if (!_cursor.isNull(_cursorIndexOfName)) {
                    name = _cursor.getString(_cursorIndexOfName);
                  } else {
                    name = null;
                  }
                }
                // Any nonzero integer counts as enabled; only 0 gives false. For example, a stored
                // 1 or 2 both read as true.
                if (_cursor.getInt(_cursorIndexOfEnabled) == 0) {
                  enabled = false;
                  break readEnabled;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              int enabledStep = flagA + 99;
              flagB = enabledStep % 128;
              int enabledParity = enabledStep % 2;
              try {
                enabled = true;
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            try {
              // id, name and enabled are in the same order the insert adapter binds them.
              _result.add(new FeatureConfig(id, name, enabled));
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          // Reached only after an error in the row loop. The cursor is closed first, then the
          // saved throwable is rethrown.
          _cursor.close();
          throw error;
        } catch (Throwable undeclared) {
          // rethrow lets the checked Throwable leave call, which declares only Exception, without
          // being wrapped.
          throw rethrow(undeclared);
        }
      }

      // Releases the pooled RoomSQLiteQuery when this callable is garbage-collected rather than
      // after each run. This keeps the query usable for repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        int unused = 2 % 2;
        int step = flagB + 23;
        flagA = step % 128;
        int parity = step % 2;
        _statement.release();
        int nextStep = flagB + 23;
        flagA = nextStep % 128;
        if (nextStep % 2 != 0) {
          int trap = 78 / 0;
        }
      }

      // Decodes an obfuscated string into out[0] using pairs of characters on a key grid.
      private static void decryptString(String source, byte shift, int length, Object[] out) {
        int unused = 2 % 2;
        // The counter read here is reused below, so counterB receives two successive sums in a
        // single call.
        int counter = counterA;
        int step = counter + 39;
        counterB = step % 128;
        int parity = step % 2;
        Object chars;
        if (source != null) {
          counter += 15;
          counterB = counter % 128;
          int charsParity = counter % 2;
          chars = source.toCharArray();
        } else {
          chars = source;
        }
        char[] input = (char[]) chars;
        PairCipherState state = new PairCipherState();
        // The key table is mapped char by char through a reflected helper into a new array that
        // serves as the grid. Its cells are addressed as row*size+column.
        char[] table = keyChars;
        Throwable error;
        decode: {
          if (table != null) {
            int tableLength = table.length;
            char[] decoded = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
              char value = table[index];
              char decodedChar;
              try {
                Object[] args = {(int) value};
                Object method = LayoutInfo.methodCache.get(-2051331786);
                if (method == null) {
                  Class type = (Class) LayoutInfo.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                      + 3143, (char) (24490 - (KeyEvent.getMaxKeyCode() >> 16)),
                      31 - TextUtils.indexOf("", ""));
                  byte first = (byte) keyBytes[2];
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-2051331786, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              decoded[index] = decodedChar;
              index++;
              int loopStep = counterB + 107;
              counterA = loopStep % 128;
              if (loopStep % 2 != 0) {
                int filler = 5 % 4;
              }
            }
            table = decoded;
          }
          // The grid width comes from passing gridKey through the same int-to-char helper that
          // mapped the table.
          char gridChar = gridKey;
          char size;
          try {
            Object[] args = {(int) gridChar};
            Object method = LayoutInfo.methodCache.get(-2051331786);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class type = (Class) LayoutInfo.loadClass((globalActionKeyTimeout < 0L ? -1
                  : globalActionKeyTimeout == 0L ? 0 : 1) + 3142, (char) (Color.alpha(0) + 24490),
                  Drawable.resolveOpacity(0, 0) + 31);
              byte first = (byte) keyBytes[2];
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeBytes(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              LayoutInfo.methodCache.put(-2051331786, method);
            }
            size = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          // Characters are handled in pairs. With an odd length, the last one has no partner and
          // only has shift subtracted; for example, length 5 pairs indices 0-1 and 2-3 and handles
          // 4 alone.
          char[] result = new char[length];
          int pairLength;
          if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (input[pairLength] - shift);
          } else {
            pairLength = length;
          }
          if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
              state.first = input[state.index];
              state.second = input[state.index + 1];
              // Two equal characters in a pair skip the grid, and each just has shift subtracted.
              if (state.first == state.second) {
                result[state.index] = (char) (state.first - shift);
                result[state.index + 1] = (char) (state.second - shift);
              } else {
                // The row and column fields of state read below are not set anywhere in this
                // method. They hold whatever the reflected helpers leave there, and this helper's
                // result is compared with secondColumn.
                int computedColumn;
                try {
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
                    Class type = (Class) LayoutInfo.loadClass(1984 - TextUtils.indexOf("", '0', 0),
                        (char) (37686 - android.os.Process.getGidForName("")),
                        29 - KeyEvent.getDeadChar(0, 0));
                    byte first = (byte) (keyBytes[2] - 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeBytes(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class, Object.class,
                        int.class, Object.class, Object.class, int.class, Object.class);
                    LayoutInfo.methodCache.put(-921220283, method);
                  }
                  computedColumn = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decode;
                }
                // When the helper's column matches secondColumn, a second reflected helper gives
                // the first cell. The second cell is taken directly from row and column.
                if (computedColumn == state.secondColumn) {
                  int firstCell;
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
                      int classIndex = Color.argb(0, 0, 0, 0) + 3340;
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      method = ((Class) LayoutInfo.loadClass(classIndex,
                          (char) (1 - (globalActionKeyTimeout < 0L ? -1
                          : globalActionKeyTimeout == 0L ? 0 : 1)),
                          47 - TextUtils.lastIndexOf("", '0')))
                          .getMethod("", Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      LayoutInfo.methodCache.put(1951280655, method);
                    }
                    firstCell = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break decode;
                  }
                  // For example, size 5 with secondRow 3 and secondColumn 4 gives cell 3*5+4 = 19.
                  int secondCell = state.secondRow * size + state.secondColumn;
                  result[state.index] = table[firstCell];
                  result[state.index + 1] = table[secondCell];
                } else if (state.firstRow == state.secondRow) {
                  // Within one row, both columns move one step left and wrap around. With size 5,
                  // column 0 becomes (0+5-1)%5 = 4, and adding size first keeps the value
                  // non-negative.
                  state.firstColumn = (state.firstColumn + size - 1) % size;
                  state.secondColumn = (state.secondColumn + size - 1) % size;
                  int firstCell = state.firstRow * size + state.firstColumn;
                  int secondCell = state.secondRow * size + state.secondColumn;
                  result[state.index] = table[firstCell];
                  result[state.index + 1] = table[secondCell];
                  int branchStep = counterB + 57;
                  counterA = branchStep % 128;
                  int branchParity = branchStep % 2;
                } else {
                  // Different rows and columns swap the pair's columns. For example, with size 5,
                  // row 2 column 1 and row 3 column 4 read cells 2*5+4 = 14 and 3*5+1 = 16.
                  int firstCell = state.firstRow * size + state.secondColumn;
                  int secondCell = state.secondRow * size + state.firstColumn;
                  result[state.index] = table[firstCell];
                  result[state.index + 1] = table[secondCell];
                }
              }
              state.index += 2;
            }
          }
          // The XOR with 0x359a is the last step. It applies to every output char, including equal
          // pairs and the odd trailing one.
          for (int i = 0; i < length; i++) {
            result[i] ^= 0x359a;
          }
          out[0] = new String(result);
          return;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw FeatureConfigDao_Impl.rethrow(cause);
        }
        throw FeatureConfigDao_Impl.rethrow(error);
      }

      // Builds a reflected method name from the key bytes.
      private static void decodeBytes(int base, short start, byte count, Object[] out) {
        byte[] source = keyBytes;
        // Builds count*3+1 bytes from 121 - base, adding successive keyBytes entries from index 4
        // - start*4, because position is incremented before each read.
        int length = count * 3 + 1;
        int value = 121 - base;
        int position = 3 - start * 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
          index = 0;
          // With no table, the start is raised by the byte count. The loop still reads source
          // after the first byte whenever the length is above 1.
          value += length;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          result[index] = (byte) value;
          if (++index == length) {
            out[0] = new String(result, 0);
            return;
          }
          value += source[position];
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 177;
      }

      // The cast to the type variable T does nothing at run time because generics are erased, so a
      // checked Throwable leaves readAll without being declared. The method always throws, and the
      // RuntimeException return type lets callers write throw rethrow(...).
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = flagB + 65;
    flagA = step % 128;
    int parity = step % 2;
    return single;
  }

  // Room asks for the type converters this DAO needs. The shared immutable empty list says there
  // are none.
  public static List<Class<?>> getRequiredConverters() {
    int unused = 2 % 2;
    int step = flagB + 107;
    flagA = step % 128;
    if (step % 2 != 0) {
      Collections.emptyList();
      throw null;
    }
    return Collections.emptyList();
  }

  // Decodes an obfuscated string into out[0]; keys holds start, length, shift and rotation.
  private static void decryptString(int[] keys, boolean reverse, String source, Object[] out) {
    try {
      int unused = 2 % 2;
      // The bytes of source act as a per-position selector: a 1 sends that character to one
      // reflected two-argument helper, and any other value sends it to the other.
      byte[] mask = (byte[]) (source != null ? source.getBytes("") : source);
      Approval approval = new Approval();
      // keys supplies four values: start and length select a slice of the table, shift is
      // subtracted at the end, and rotation turns the result left.
      int start = keys[0];
      int length = keys[1];
      int shift = keys[2];
      int rotation = keys[3];
      // The table is mapped through a reflected int-to-char helper into a new array; keyChars
      // itself keeps its original contents.
      char[] chars = keyChars;
      Throwable error;
      decode: {
        if (chars != null) {
          int step = counterB + 77;
          counterA = step % 128;
          char[] decoded;
          int index;
          int tableLength;
          if (step % 2 != 0) {
            tableLength = chars.length;
            decoded = new char[tableLength];
            index = 1;
          } else {
            tableLength = chars.length;
            decoded = new char[tableLength];
            index = 0;
          }
          for (; index < tableLength; index++) {
            char value = chars[index];
            char decodedChar;
            try {
              Object[] args = {(int) value};
              Object method = LayoutInfo.methodCache.get(796015040);
              if (method == null) {
                Class type = (Class) LayoutInfo.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 3039,
                    (char) (-1 - android.os.Process.getGidForName("")),
                    28 - (byte) KeyEvent.getModifierMetaStateMask());
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                LayoutInfo.methodCache.put(796015040, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            decoded[index] = decodedChar;
          }
          chars = decoded;
        }
        // Copies length chars starting at start. If start plus length runs past the table,
        // arraycopy throws IndexOutOfBoundsException, which the outer catch rethrows.
        char[] result = new char[length];
        System.arraycopy(chars, start, result, 0, length);
        // With no selector bytes the copied slice is kept as is, and processing goes on to
        // rotation.
        if (mask != null) {
          char[] masked = new char[length];
          approval.index = 0;
          // previous holds the last char produced and is passed to the next helper call, so each
          // output depends on the one before it. It starts at the zero char.
          char previous = '\0';
          while (approval.index < length) {
            int step = counterB + 31;
            counterA = step % 128;
            if (step % 2 != 0 ? mask[approval.index] == 1 : mask[approval.index] == 1) {
              int position = approval.index;
              char current = result[approval.index];
              char decodedChar;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = LayoutInfo.methodCache.get(297032070);
                if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) LayoutInfo.loadClass(1857
                      - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                      (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                      (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55);
                  byte first = (byte) keyBytes.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  LayoutInfo.methodCache.put(297032070, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              masked[position] = decodedChar;
            } else {
              int position = approval.index;
              char current = result[approval.index];
              char decodedChar;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = LayoutInfo.methodCache.get(1622988504);
                if (method == null) {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class type = (Class) LayoutInfo.loadClass(3069
                      - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                      (char) (-1 - TextUtils.indexOf("", '0')), -16777171 - Color.rgb(0, 0, 0));
                  // keySeed is 54 after initKeys, so 54 & 0xb gives first 2 and second 0.
                  byte first = (byte) (keySeed & 0xb);
                  byte second = (byte) (first - 2);
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  LayoutInfo.methodCache.put(1622988504, method);
                }
                decodedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
              masked[position] = decodedChar;
            }
            // The third helper receives approval after each position. approval.index is not
            // incremented here, so the loop only moves forward through that helper.
            previous = masked[approval.index];
            try {
              Object[] args = new Object[2];
              args[1] = approval;
              args[0] = approval;
              Object method = LayoutInfo.methodCache.get(497798722);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) LayoutInfo.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                    + 2919, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    30 - Drawable.resolveOpacity(0, 0));
                byte first = (byte) 5;
                byte second = (byte) (first - 5);
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.methodCache.put(497798722, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
          }
          result = masked;
        }
        // Turns the result left by rotation places; for example, length 5 and rotation 2 turn
        // ABCDE into CDEAB by copying the first two chars to the end.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(result, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, result, split, rotation);
          System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal comes after rotation, so with rotation 2 and reverse, ABCDE becomes BAEDC.
        if (reverse) {
          int step = counterB + 1;
          counterA = step % 128;
          char[] reversed;
          if (step % 2 != 0) {
            reversed = new char[length];
            approval.index = 1;
          } else {
            reversed = new char[length];
            approval.index = 0;
          }
          while (approval.index < length) {
            reversed[approval.index] = result[length - approval.index - 1];
            approval.index++;
          }
          result = reversed;
        }
        // Subtracts keys[2] from every char. The local shift holds the same value and serves only
        // as the guard, so a zero or negative shift leaves the chars unchanged.
        if (shift > 0) {
          int next = 0;
          while (true) {
            approval.index = next;
            if (approval.index >= length) {
              break;
            }
            int step = counterA + 33;
            counterB = step % 128;
            int parity = step % 2;
            result[approval.index] = (char) (result[approval.index] - keys[2]);
            next = approval.index + 1;
          }
        }
        out[0] = new String(result);
        return;
      }
      // When the Throwable is wrapped, its cause is thrown. The outer catch then passes either one
      // through rethrow, so no checked exception needs to be declared.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a reflected method name from the key bytes.
  private static void decodeBytes(short base, short start, int count, Object[] out) {
    // Builds 1 - count*4 bytes from base+111, subtracting successive keyBytes entries from index
    // start*2+4. With count 0, which the calls at the maps and at the keySeed and approval helpers
    // pass, the result is exactly one byte.
    int last = count * 4;
    int value = base + 111;
    int position = start * 2 + 4;
    byte[] source = keyBytes;
    byte[] result = new byte[1 - last];
    int end = 0 - last;
    done: {
      int delta;
      int index;
      // Without a table, delta is set to end, which is 0 when count is 0. The single byte then
      // equals base+111 either way.
      if (source == null) {
        delta = end;
        index = 0;
      } else {
        int current = 0;
        result[current] = (byte) value;
        index = current + 1;
        if (current == end) {
          break done;
        }
        delta = source[position];
      }
      while (true) {
        value += -delta;
        position++;
        int current = index;
        result[current] = (byte) value;
        index = current + 1;
        if (current == end) {
          break;
        }
        delta = source[position];
      }
    }
    out[0] = new String(result, 0);
  }

  // Called from the outer static initializer; it sets the outer table and seed, and these are
  // separate from the anonymous classes' own copies.
  static void initKeys() {
    keyBytes = new byte[]{};
    keySeed = 54;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
