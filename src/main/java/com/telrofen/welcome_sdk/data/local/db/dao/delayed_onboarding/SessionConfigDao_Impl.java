/*
 * Stores, updates, clears and reads session configs through a Room database, wrapping each
 * operation in an RxJava Single, Completable or Maybe whose callable runs inside a database
 * transaction when subscribed. The constructor builds an insertion adapter, an update adapter and
 * a shared statement, each compiling SQL text that its createQuery rebuilds at run time through a
 * local decodeString. getSessionConfigById reads one row, first collecting the ids from its cursor
 * and filling their DelayedOnboardingEntity values through loadDelayedOnboarding, which queries in
 * batches of at most 999 keys. SQL text and column names come from decodeString, decodeMixedString
 * and decodeName helpers that look up reflective methods once and cache them in
 * LayoutInfo.accesstoDp_GaN1DYAjd_2.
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.CharShiftState;
import com.telrofen.welcome_sdk.KeyStreamState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SessionConfigDao on top of the given RoomDatabase; every public operation defers its
 * database work into a callable so nothing runs until the returned reactive type is subscribed.
 */
public final class SessionConfigDao_Impl implements SessionConfigDao {
  // Byte table used to build reflective method names.
  private static byte[] nameBytes = null;
  private static int nameSeed = 0;
  // Control-flow counters of the string decoders.
  private static int decodeCounter;
  private static int decodeCounterAlt;
  // Control-flow counters of the DAO methods.
  private static int flowCounter;
  private static int flowCounterAlt;
  // Key schedule of the block cipher used by decodeString.
  private static int[] cipherKey;

  /**
   * Database that every operation opens its transaction on; it is also handed to each adapter and
   * the shared statement so they compile their SQL against the same connection pool.
   */
  final RoomDatabase __db;

  /**
   * Used by insert through insertAndReturnId, which prepares the text from this adapter's
   * createQuery and fills it through its bind method.
   */
  final EntityInsertionAdapter<SessionConfigEntity> __insertionAdapterOfSessionConfigEntity;

  /**
   * Converts the validation module list to one text column when binding (cancel with a List) and
   * back to a list when reading (cancel with a String); the overload is picked by argument type.
   */
  final OnboardingValidationModuleListConverter __onboardingValidationModuleListConverter = new OnboardingValidationModuleListConverter();

  /**
   * Used by updateSessionConfig: its handle call binds eleven slots per entity, the ten column
   * values followed by the long from OverlayImagePainter() a second time.
   */
  final EntityDeletionOrUpdateAdapter<SessionConfigEntity> __deletionAdapterOfSessionConfigEntity;

  /**
   * One compiled statement reused across deleteAll calls; each acquire must be paired with release
   * so later calls can take it again.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    // Runs before the counters are set so the delta table is in place before any decodeName call
    // in this class reads nameBytes.
    initNameBytes();
    decodeCounter = 0;
    decodeCounterAlt = 1;
    flowCounter = 0;
    flowCounterAlt = 1;
    // Words read by decodeString(int[], int, Object[]); each word passes through a reflective
    // int-to-int mapping before it is used as round key material.
    cipherKey = new int[]{};
  }

  // The trailing arguments are ignored.
  public static Object loadDelayedOnboarding(Object[] objects, int key, int check, int hash) {
    // objects[0] must be the DAO instance and objects[1] the LongSparseArray to fill; the casts in
    // the one-argument form throw ClassCastException otherwise.
    return loadDelayedOnboarding(objects);
  }

  /**
   * Each adapter is an anonymous subclass with its own static counters and helper methods; Room
   * asks each one for its SQL through createQuery when it first needs the compiled statement.
   */
  public SessionConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionConfigEntity = new EntityInsertionAdapter<SessionConfigEntity>(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeCounterAlt;
      private static int flowCounter;
      private static int flowCounterAlt;
      // Second argument given, together with each shifted char, to the per-character reflective
      // mapping in this adapter's decodeString.
      private static int charKey;

      static {
        initNameBytes();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        charKey = -1737121558;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionConfigEntity value) {
        int guard = 2 % 2;
        int step = flowCounterAlt + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        bindEntity(stmt, value);
        int exitStep = flowCounter + 77;
        flowCounterAlt = exitStep % 128;
        int exitParity = exitStep % 2;
      }

      @Override
      public String createQuery() {
        int guard = 2 % 2;
        int step = flowCounterAlt + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 246;
        int rotation = Color.alpha(0) + 226;
        int offset = (android.os.Process.myTid() >> 22) + 166;
        Object[] result = new Object[1];
        decodeString("",
            length, rotation, false, offset, result);
        // intern() returns the canonical copy, so repeated calls hand Room equal and identical
        // String instances.
        String query = ((String) result[0]).intern();
        int exitStep = flowCounter + 119;
        flowCounterAlt = exitStep % 128;
        if (exitStep % 2 == 0) {
          throw null;
        }
        return query;
      }

      // Fills slots 1 to 10 in order; slot 1 is a primitive long and is bound directly, while
      // every other slot receives bindNull when its value is null, because the statement API does
      // not accept a null string in bindString.
      private void bindEntity(SupportSQLiteStatement stmt, SessionConfigEntity value) {
        int guard = 2 % 2;
        stmt.bindLong(1, value.OverlayImagePainter());
        if (value.getDateOfExpiryCheckDigit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateOfExpiryCheckDigit());
        }
        if (value.dispatchDisplayHint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dispatchDisplayHint());
        }
        final String _tmp;
        // The list is turned into text before binding; when the converter returns null the slot is
        // bound as SQL NULL instead of text.
        _tmp = __onboardingValidationModuleListConverter.cancel(value.cancel());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
          int step = flowCounter + 83;
          flowCounterAlt = step % 128;
          int parity = step % 2;
        }
        if (value.CipherOutputStream() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.CipherOutputStream());
        }
        // Slot 6 comes from a static SessionConfigEntity.CipherOutputStream call with the entity
        // wrapped in an Object array plus three int arguments; it is evaluated twice, once for the
        // null test and once for binding.
        if ((String) SessionConfigEntity.CipherOutputStream(new Object[] {value},-909921727,909921728,System.identityHashCode(value)) == null) {
          int step = flowCounterAlt + 45;
          flowCounter = step % 128;
          int parity = step % 2;
          stmt.bindNull(6);
          int exitStep = flowCounterAlt + 43;
          flowCounter = exitStep % 128;
          int exitParity = exitStep % 2;
        } else {
          stmt.bindString(6, (String) SessionConfigEntity.CipherOutputStream(new Object[] {value},-909921727,909921728,System.identityHashCode(value)));
        }
        if (value.providesIdCaptureKitObservable() == null) {
          int step = flowCounterAlt + 21;
          flowCounter = step % 128;
          int parity = step % 2;
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.providesIdCaptureKitObservable());
        }
        if (value.getDrawableState() == null) {
          int step = flowCounterAlt + 93;
          flowCounter = step % 128;
          int parity = step % 2;
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDrawableState());
        }
        if (value.indexOfChild() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.indexOfChild());
        }
        if (value.skipCurrentValidationPhase() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.skipCurrentValidationPhase());
        }
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(String source, int length, int rotation, boolean reverse, int offset, Object[] out) {
        // Works in three stages over length chars: each input char is shifted by offset and mapped
        // by a reflective (int, int) method together with charKey, then the whole buffer is
        // rotated left by rotation, then reversed when reverse is set. A failure in any reflective
        // call is unwrapped to its cause and rethrown unchecked through sneakyThrow.
        try {
          int guard = 2 % 2;
          Object chars;
          if (source != null) {
            chars = source.toCharArray();
            int step = decodeCounterAlt + 23;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
              int unused = 2 % 5;
            }
          } else {
            chars = source;
          }
          char[] input = (char[]) chars;
          // CharShiftState carries the loop index (getDateOfExpiryCheckDigit), the current input
          // char (cancel) and the rotation amount (CipherOutputStream); nothing in this loop
          // increments the index except the reflective call that receives the state.
          CharShiftState state = new CharShiftState();
          char[] output = new char[length];
          state.getDateOfExpiryCheckDigit = 0;
          Throwable failure;
          decode: while (true) {
            // Once every char is mapped, rotation and reversal run and the method returns from
            // inside this branch; the loop is otherwise left only by a break with failure set.
            if (state.getDateOfExpiryCheckDigit >= length) {
              // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab,
              // because the first two chars are copied to the end and the remaining three to the
              // front. A rotation of 0 or less keeps the order.
              if (rotation > 0) {
                state.CipherOutputStream = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - state.CipherOutputStream, state.CipherOutputStream);
                System.arraycopy(copy, state.CipherOutputStream, output, 0, length - state.CipherOutputStream);
              }
              // Builds a reversed copy, so cdeab becomes baedc; as in the main loop, the index
              // moves forward through the reflective method cached under 405364170.
              if (reverse) {
                int step = decodeCounter + 33;
                decodeCounterAlt = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.getDateOfExpiryCheckDigit = 0;
                while (state.getDateOfExpiryCheckDigit < length) {
                  int loopStep = decodeCounterAlt + 65;
                  decodeCounter = loopStep % 128;
                  int loopParity = loopStep % 2;
                  reversed[state.getDateOfExpiryCheckDigit] = output[length - state.getDateOfExpiryCheckDigit - 1];
                  try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The Method object is resolved once, from the class LayoutInfo.cancel returns
                    // and getMethod, then stored in LayoutInfo.accesstoDp_GaN1DYAjd_2 under this
                    // number, so later chars and later calls skip the lookup.
                    Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(405364170);
                    if (method == null) {
                      int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                      float maxVolume = AudioTrack.getMaxVolume();
                      method = ((Class) LayoutInfo.cancel(packedPositionGroup,
                          (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                          TextUtils.lastIndexOf("", '0', 0) + 44))
                          .getMethod("", Object.class, Object.class);
                      LayoutInfo.accesstoDp_GaN1DYAjd_2.put(405364170, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    // A failed invoke leaves the whole decode loop; the code after the loop
                    // rethrows the cause, so callers see the underlying exception rather than the
                    // reflective wrapper.
                    failure = e;
                    break decode;
                  }
                  int endStep = decodeCounter + 45;
                  decodeCounterAlt = endStep % 128;
                  int endParity = endStep % 2;
                }
                output = reversed;
              }
              out[0] = new String(output);
              return;
            }
            state.cancel = input[state.getDateOfExpiryCheckDigit];
            // Each char is shifted by offset before mapping: with offset 3, input char code 97
            // becomes 100, which is then passed with charKey to the mapping method.
            output[state.getDateOfExpiryCheckDigit] = (char) (offset + state.cancel);
            int index = state.getDateOfExpiryCheckDigit;
            char current = output[index];
            int key = charKey;
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) current;
              Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(890498666);
              if (method == null) {
                Class target = (Class) LayoutInfo.cancel(-16776129 - Color.rgb(0, 0, 0),
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35687),
                    81 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte zero = (byte) 0;
                byte base = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, base, (byte) (base - 1), name);
                method = target.getMethod((String) name[0], int.class, int.class);
                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(890498666, method);
              }
              // The mapping method is resolved with two int parameters and its boxed Character
              // result is unboxed here; a different return type would fail the cast and end the
              // decode.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // The mapped char replaces the shifted one at the same index, so output holds final
            // chars before rotation starts.
            output[index] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(405364170);
              if (method == null) {
                int argb = Color.argb(0, 0, 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class) LayoutInfo.cancel(argb,
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", '0', 0) + 44)).getMethod("", Object.class, Object.class);
                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(405364170, method);
              }
              ((Method) method).invoke(null, args);
              // The loop re-enters only after the index-advancing call succeeds; an exception
              // falls through to the break below and on to the rethrow.
              continue;
            } catch (Throwable e) {
              failure = e;
            }
            break;
          }
          // Both breaks arrive here with failure set; getCause is preferred because reflective
          // invoke wraps the exception the target method threw.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw SessionConfigDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name into out[0].
      private static void decodeName(byte seed, int shift, short start, Object[] out) {
        // Builds a name of length 1 - 2*seed bytes: the first byte is value, and each further byte
        // adds the next delta from nameBytes starting at position start + 5. With seed 0, as every
        // call here passes, the name is one byte and the table is not read; when nameBytes is null
        // the first byte becomes position + length instead.
        int value = 67 - shift * 3;
        int length = 1 - seed * 2;
        byte[] table = nameBytes;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
          index = 0;
          value = position + length;
        } else {
          index = 0;
        }
        while (true) {
          int next = index + 1;
          position++;
          bytes[index] = (byte) value;
          if (next == length) {
            // The String(byte[], int) constructor uses its int as the high byte of every char, so
            // with 0 each byte becomes one char from 0 to 255.
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          index = next;
          value += delta;
        }
      }

      // Called from the static initializer, before this adapter's decodeName can run, to set its
      // delta table and seed.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 71;
      }
    };
    this.__deletionAdapterOfSessionConfigEntity = new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeCounterAlt;
      private static int flowCounter;
      private static int flowCounterAlt;
      // Source chars for this adapter's decodeString: every char is mapped first, then spec[0] and
      // spec[1] pick the slice that forms the result.
      private static char[] alphabet;

      static {
        initNameBytes();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        alphabet = new char[]{};
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionConfigEntity value) {
        int guard = 2 % 2;
        int step = flowCounter + 21;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        bindEntity(stmt, value);
        int exitStep = flowCounterAlt + 97;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
      }

      @Override
      public String createQuery() {
        int guard = 2 % 2;
        int step = flowCounter + 63;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        int[] spec = {};
        Object[] result = new Object[1];
        decodeString(spec, true,
            "",
            result);
        String query = ((String) result[0]).intern();
        int exitStep = flowCounterAlt + 121;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
          throw null;
        }
        return query;
      }

      // Binds the ten column values as the insertion adapter does, then the OverlayImagePainter()
      // long again in slot 11; the slot numbers must match the placeholders in the text from
      // createQuery, or binding throws for an out-of-range index.
      private void bindEntity(SupportSQLiteStatement stmt, SessionConfigEntity value) {
        int guard = 2 % 2;
        int entryStep = flowCounter + 57;
        flowCounterAlt = entryStep % 128;
        if (entryStep % 2 == 0) {
          stmt.bindLong(1, value.OverlayImagePainter());
          if (value.getDateOfExpiryCheckDigit() != null) {
            stmt.bindString(2, value.getDateOfExpiryCheckDigit());
          } else {
            stmt.bindNull(2);
          }
        } else {
          stmt.bindLong(1, value.OverlayImagePainter());
          if (value.getDateOfExpiryCheckDigit() != null) {
            stmt.bindString(2, value.getDateOfExpiryCheckDigit());
          } else {
            stmt.bindNull(2);
          }
        }
        if (value.dispatchDisplayHint() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dispatchDisplayHint());
        }
        final String _tmp;
        // Same list-to-text conversion as the insertion adapter, with a null converter result
        // bound as SQL NULL.
        _tmp = __onboardingValidationModuleListConverter.cancel(value.cancel());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.CipherOutputStream() == null) {
          int step = flowCounterAlt + 11;
          flowCounter = step % 128;
          if (step % 2 != 0) {
            stmt.bindNull(2);
          } else {
            stmt.bindNull(5);
          }
        } else {
          stmt.bindString(5, value.CipherOutputStream());
        }
        if ((String) SessionConfigEntity.CipherOutputStream(new Object[] {(SessionConfigEntity)value},-909921727,909921728,System.identityHashCode(value)) == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, (String) SessionConfigEntity.CipherOutputStream(new Object[] {(SessionConfigEntity)value},-909921727,909921728,System.identityHashCode(value)));
        }
        if (value.providesIdCaptureKitObservable() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.providesIdCaptureKitObservable());
        }
        if (value.getDrawableState() == null) {
          int step = flowCounterAlt + 13;
          flowCounter = step % 128;
          int parity = step % 2;
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDrawableState());
        }
        if (value.indexOfChild() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.indexOfChild());
        }
        if (value.skipCurrentValidationPhase() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.skipCurrentValidationPhase());
          int step = flowCounterAlt + 21;
          flowCounter = step % 128;
          int parity = step % 2;
        }
        // Slot 11 repeats the slot 1 value, so the statement can refer to it once more after the
        // ten column values.
        stmt.bindLong(11, value.OverlayImagePainter());
        int exitStep = flowCounter + 47;
        flowCounterAlt = exitStep % 128;
        int exitParity = exitStep % 2;
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(int[] spec, boolean reverse, String mask, Object[] out) {
        // spec holds start, length, subtrahend and rotation in that order. The slice of the mapped
        // alphabet from start to start + length is optionally chained through the mask flags,
        // rotated left, reversed, and finally lowered by subtrahend. For spec {2, 3, 1, 0} over a
        // mapped alphabet pqrstu the slice is rst, and subtracting 1 from each char gives qrs.
        try {
          Object maskBytes = mask;
          int guard = 2 % 2;
          if (mask != null) {
            int step = decodeCounter + 29;
            decodeCounterAlt = step % 128;
            if (step % 2 == 0) {
              maskBytes = mask.getBytes("");
              int unused = 40 / 0;
            } else {
              maskBytes = mask.getBytes("");
            }
          }
          // Each mask byte chooses, per position, which of two reflective (int, int) methods
          // combines the char with the previous output char; a null mask leaves flags null and
          // skips this stage.
          byte[] flags = (byte[]) maskBytes;
          Approval approval = new Approval();
          int start = spec[0];
          int length = spec[1];
          int subtrahend = spec[2];
          int rotation = spec[3];
          // The whole alphabet is mapped before slicing, so the mapping cost grows with the
          // alphabet length rather than with the requested length.
          char[] source = alphabet;
          Throwable failure;
          decode: {
            if (source != null) {
              int sourceLength = source.length;
              char[] converted = new char[sourceLength];
              for (int index = 0; index < sourceLength; index++) {
                char current = source[index];
                char charValue;
                try {
                  Object[] args = {(int) current};
                  Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(796015040);
                  if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class target = (Class) LayoutInfo.cancel(3038
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", "", 0),
                        29 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte zero = (byte) 0;
                    byte base = (byte) (zero + 5);
                    Object[] name = new Object[1];
                    decodeName(zero, base, (byte) (base - 5), name);
                    method = target.getMethod((String) name[0], int.class);
                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(796015040, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                converted[index] = charValue;
              }
              source = converted;
            }
            char[] chars = new char[length];
            // arraycopy throws when start + length runs past the mapped alphabet; that exception
            // is caught by the outer handler and rethrown through sneakyThrow.
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
              char[] mixed = new char[length];
              approval.OverlayImagePainter = 0;
              char previous = '\0';
              // previous starts at char 0 and afterwards holds the char just produced, so each
              // position depends on all earlier results and positions must be processed from the
              // first onward.
              while (approval.OverlayImagePainter < length) {
                if (flags[approval.OverlayImagePainter] == 1) {
                  int index = approval.OverlayImagePainter;
                  char current = chars[approval.OverlayImagePainter];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(297032070);
                    if (method == null) {
                      long uptimeMillis = SystemClock.uptimeMillis();
                      Class target = (Class) LayoutInfo.cancel(1857
                          - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                          (char) TextUtils.getCapsMode("", 0, 0),
                          54 - TextUtils.lastIndexOf("", '0', 0));
                      byte zero = (byte) 0;
                      byte base = (byte) (zero + 1);
                      Object[] name = new Object[1];
                      decodeName(zero, base, (byte) (base - 1), name);
                      method = target.getMethod((String) name[0], int.class, int.class);
                      LayoutInfo.accesstoDp_GaN1DYAjd_2.put(297032070, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  mixed[index] = charValue;
                } else {
                  int index = approval.OverlayImagePainter;
                  char current = chars[approval.OverlayImagePainter];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1622988504);
                    if (method == null) {
                      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                      long uptimeMillis = SystemClock.uptimeMillis();
                      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      Class target = (Class) LayoutInfo.cancel(3069 - (globalActionKeyTimeout < 0L ? -1
                          : globalActionKeyTimeout == 0L ? 0 : 1),
                          (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                          45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                      byte zero = (byte) 0;
                      byte base = (byte) (zero + 3);
                      Object[] name = new Object[1];
                      decodeName(zero, base, (byte) (base - 3), name);
                      method = target.getMethod((String) name[0], int.class, int.class);
                      LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1622988504, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  mixed[index] = charValue;
                }
                // The output char, not the input char, is carried into the next position, which is
                // what chains the positions together.
                previous = mixed[approval.OverlayImagePainter];
                try {
                  Object[] args = new Object[2];
                  args[1] = approval;
                  args[0] = approval;
                  // Advances approval.OverlayImagePainter through the reflective method cached
                  // under 497798722; the while condition above has no other way to progress.
                  Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(497798722);
                  if (method == null) {
                    int classId = TextUtils.indexOf("", "", 0) + 2920;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class target = (Class) LayoutInfo.cancel(classId,
                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        30 - View.resolveSize(0, 0));
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, base, (byte) base, name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(497798722, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              }
              chars = mixed;
            }
            // Left rotation as in the insertion adapter: for length 4 and rotation 1, wxyz becomes
            // xyzw, with the first char moved to the end.
            if (rotation > 0) {
              int step = decodeCounter + 55;
              decodeCounterAlt = step % 128;
              if (step % 2 == 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 1, copy, 1, length);
                System.arraycopy(copy, 1, chars, length >> rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length + rotation);
              } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
              }
            }
            // Builds a reversed copy of the rotated chars into a fresh array and then replaces
            // chars with it.
            if (reverse) {
              char[] reversed = new char[length];
              approval.OverlayImagePainter = 0;
              while (approval.OverlayImagePainter < length) {
                int step = decodeCounterAlt + 89;
                decodeCounter = step % 128;
                int next;
                if (step % 2 != 0) {
                  reversed[approval.OverlayImagePainter] = chars[approval.OverlayImagePainter + length << 1];
                  next = approval.OverlayImagePainter % 0;
                } else {
                  reversed[approval.OverlayImagePainter] = chars[length - approval.OverlayImagePainter - 1];
                  next = approval.OverlayImagePainter + 1;
                }
                approval.OverlayImagePainter = next;
              }
              chars = reversed;
            }
            // Each char is lowered by spec[2] with 16-bit wrap-around: e (101) with spec[2] of 4
            // becomes a (97), while char 2 with the same spec[2] wraps to 65534.
            if (subtrahend > 0) {
              int index = 0;
              while (true) {
                approval.OverlayImagePainter = index;
                if (approval.OverlayImagePainter >= length) {
                  break;
                }
                int step = decodeCounterAlt + 51;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                  chars[approval.OverlayImagePainter] = (char) (chars[approval.OverlayImagePainter] / spec[2]);
                  index = approval.OverlayImagePainter;
                  continue;
                }
                chars[approval.OverlayImagePainter] = (char) (chars[approval.OverlayImagePainter] - spec[2]);
                index = approval.OverlayImagePainter + 1;
              }
            }
            out[0] = new String(chars);
            return;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw SessionConfigDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a reflective method name into out[0].
      private static void decodeName(byte seed, short shift, short start, Object[] out) {
        // Builds a name of length 1 - 4*start bytes; start 0 gives one byte whose value is 116 -
        // shift, and each further byte would add the next delta read from nameBytes at position 4
        // - 3*seed onward. When nameBytes is null the first byte becomes position + value instead.
        int value = 116 - shift;
        int position = 4 - seed * 3;
        byte[] table = nameBytes;
        int length = 1 - start * 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
          int advanced = position;
          advanced++;
          index = 0;
          value = position + value;
          position = advanced;
        } else {
          index = 0;
        }
        while (true) {
          int next = index + 1;
          bytes[index] = (byte) value;
          if (next == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          position++;
          index = next;
          value = delta + value;
        }
      }

      // Called from this adapter's static initializer to set the delta table and seed its
      // decodeName reads.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 47;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeCounterAlt;
      private static int flowCounter;
      private static int flowCounterAlt;
      // XORed with a constant to seed KeyStreamState.OverlayImagePainter, and passed unchanged as
      // the third argument of the per-char method in decodeString.
      private static long streamKey;

      static {
        initNameBytes();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        streamKey = 5644119265151249088L;
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(String source, int offset, Object[] out) {
        // Works in two passes: KeyStreamState.OverlayImagePainter first expands the input using
        // streamKey and offset, then every char from index 4 on is replaced by a reflective (long,
        // long, long) method applied to that char XOR one of the first four chars, its position
        // minus 4, and streamKey. The four leading chars are dropped from the returned string, so
        // a decoded array of 10 chars yields a 6-char result.
        try {
          int guard = 2 % 2;
          Object chars;
          if (source != null) {
            int step = decodeCounter + 71;
            decodeCounterAlt = step % 128;
            int parity = step % 2;
            chars = source.toCharArray();
            int nextStep = decodeCounterAlt + 11;
            decodeCounter = nextStep % 128;
            int nextParity = nextStep % 2;
          } else {
            chars = source;
          }
          char[] input = (char[]) chars;
          KeyStreamState state = new KeyStreamState();
          char[] decoded = KeyStreamState.OverlayImagePainter(streamKey ^ 0xb85c550c90337676L, input, offset);
          // Starts at 4 because positions 0 to 3 are the header that decoded[i % 4] reads; the
          // loop never writes them, so each header char feeds every fourth later char, for example
          // index 9 is mixed with decoded[1].
          state.dispatchDisplayHint = 4;
          int loopEntryStep = decodeCounterAlt + 27;
          decodeCounter = loopEntryStep % 128;
          int loopEntryParity = loopEntryStep % 2;
          while (state.dispatchDisplayHint < decoded.length) {
            // state.OverlayImagePainter is the position in the result, i minus 4, and is passed as
            // the second argument so equal chars at different positions map differently.
            state.OverlayImagePainter = state.dispatchDisplayHint - 4;
            int index = state.dispatchDisplayHint;
            long mixed = decoded[state.dispatchDisplayHint] ^ decoded[state.dispatchDisplayHint % 4];
            long position = state.OverlayImagePainter;
            long key = streamKey;
            Throwable failure;
            decode: {
              char charValue;
              try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = position;
                args[0] = mixed;
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(685151409);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class target = (Class) LayoutInfo.cancel((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1007,
                      (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                      80 - (android.os.Process.myTid() >> 22));
                  byte zero = (byte) 0;
                  byte base = (byte) (zero + 1);
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) (base - 1), name);
                  method = target.getMethod((String) name[0], long.class, long.class, long.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(685151409, method);
                }
                // The method is resolved with three long parameters, which is why mixed, position
                // and key are all widened to long before boxing.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decoded[index] = charValue;
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                // Advances state.dispatchDisplayHint through the reflective method cached under
                // -1730946356; nothing else in the loop changes the index.
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-1730946356);
                if (method == null) {
                  int classId = TextUtils.getCapsMode("", 0, 0) + 2891;
                  char flag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 32002);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class target = (Class) LayoutInfo.cancel(classId, flag,
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29);
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) base, name);
                  method = target.getMethod((String) name[0], Object.class, Object.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-1730946356, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
              }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          // The first four chars are cut off here; an expanded array of exactly four chars gives
          // an empty string, and fewer than four make the count negative so the constructor
          // throws.
          out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
          throw SessionConfigDao_Impl.sneakyThrow(thrown);
        }
      }

      @Override
      public String createQuery() {
        int guard = 2 % 2;
        int step = flowCounterAlt + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        ImageFormat.getBitsPerPixel(0);
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] result = new Object[1];
        decodeString("",
            offset, result);
        final String _query;
        _query = ((String) result[0]).intern();
        int exitStep = flowCounterAlt + 125;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
          int unused = 47 / 0;
        }
        return _query;
      }

      // Builds a reflective method name into out[0].
      private static void decodeName(short seed, byte shift, byte start, Object[] out) {
        // Builds a name of length 4*start + 1 bytes; with start 0 the single byte is 114 - 2*shift
        // when nameBytes is non-null, and later bytes would subtract successive table deltas
        // starting at position 4 - 3*seed. When nameBytes is null the first byte also loses
        // position.
        byte[] table = nameBytes;
        int position = 3 - seed * 3;
        int value = 114 - shift * 2;
        int length = start * 4 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
          index = 0;
          value = -position + value;
        } else {
          index = 0;
        }
        while (true) {
          position++;
          int next = index + 1;
          bytes[index] = (byte) value;
          if (next == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          byte delta = table[position];
          index = next;
          value = -delta + value;
        }
      }

      // Called from the shared statement's static initializer to set the table and seed its
      // decodeName reads.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 176;
      }
    };
  }

  // Decodes a block-cipher encrypted string of the given length into out[0].
  private static void decodeString(int[] data, int length, Object[] out) {
    // Decrypts data as a sequence of 64-bit blocks held in pairs of ints, using a key schedule
    // derived from cipherKey, and returns the first length chars of the plaintext. Each block runs
    // sixteen rounds that mix one half with a schedule word and a reflective round method,
    // followed by final XORs with schedule[16] and schedule[17]. Any reflective failure is
    // unwrapped to its cause and rethrown unchecked.
    try {
      int guard = 2 % 2;
      // PreviewView carries the left half (dispatchDisplayHint), the right half
      // (CipherOutputStream) and the data index (getDateOfExpiryCheckDigit_2) across rounds and
      // blocks.
      PreviewView state = new PreviewView();
      char[] block = new char[4];
      // Every int of data yields two 16-bit chars, so output is sized data.length * 2; for 4 ints
      // and length 7, eight chars are produced and the last is cut off at the end.
      char[] output = new char[data.length * 2];
      int[] key = SessionConfigDao_Impl.cipherKey;
      Throwable failure;
      decode: {
        // Each key word is first passed through the reflective int-to-int method cached under
        // 1568636047; the mapped array only decides scheduleLength below.
        if (key != null) {
          int step = decodeCounterAlt + 121;
          decodeCounter = step % 128;
          int keyLength;
          int[] converted;
          if (step % 2 != 0) {
            keyLength = key.length;
            converted = new int[keyLength];
          } else {
            keyLength = key.length;
            converted = new int[keyLength];
          }
          int index = 0;
          while (index < keyLength) {
            int loopStep = decodeCounterAlt + 25;
            decodeCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
              int word = key[index];
              int intValue;
              try {
                Object[] args = {word};
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1568636047);
                if (method == null) {
                  int classId = 2014 - TextUtils.indexOf("", "");
                  char flag = (char) (TextUtils.indexOf("", '0', 0, 0) + 64371);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class target = (Class) LayoutInfo.cancel(classId, flag,
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29);
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) base, name);
                  method = target.getMethod((String) name[0], int.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1568636047, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              converted[index] = intValue;
              index = 0;
              continue;
            }
            int word = key[index];
            int intValue;
            try {
              Object[] args = {word};
              Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1568636047);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                int classId = 2014 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char flag = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 64370);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class target = (Class) LayoutInfo.cancel(classId, flag,
                    31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                byte zero = (byte) 0;
                byte base = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, base, (byte) base, name);
                method = target.getMethod((String) name[0], int.class);
                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1568636047, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            converted[index] = intValue;
            index++;
          }
          key = converted;
        }
        // schedule is sized from the first mapped key and filled from a second mapping of the same
        // cipherKey words; the rounds read schedule[0] to schedule[17], so the key must map to at
        // least 18 words.
        int scheduleLength = key.length;
        int[] schedule = new int[scheduleLength];
        int[] freshKey = SessionConfigDao_Impl.cipherKey;
        if (freshKey != null) {
          int step = decodeCounterAlt + 9;
          decodeCounter = step % 128;
          int parity = step % 2;
          int freshLength = freshKey.length;
          int[] converted = new int[freshLength];
          int index = 0;
          while (index < freshLength) {
            int word = freshKey[index];
            int intValue;
            try {
              Object[] args = {word};
              Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1568636047);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);
                Class target = (Class) LayoutInfo.cancel((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                    + 2013,
                    (char) (64370 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    Color.green(0) + 30);
                byte zero = (byte) 0;
                byte base = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, base, (byte) base, name);
                method = target.getMethod((String) name[0], int.class);
                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1568636047, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            converted[index] = intValue;
            index++;
            int endStep = decodeCounter + 95;
            decodeCounterAlt = endStep % 128;
            if (endStep % 2 == 0) {
              int unused = 4 % 5;
            }
          }
          freshKey = converted;
        }
        System.arraycopy(freshKey, 0, schedule, 0, scheduleLength);
        state.getDateOfExpiryCheckDigit_2 = 0;
        blocks: while (true) {
          // Each pass reads data[i] and data[i + 1], so data is consumed in pairs and an odd count
          // would read past its end; the index itself moves through the reflective call at the end
          // of the block.
          if (state.getDateOfExpiryCheckDigit_2 < data.length) {
            // The two ints are split into four 16-bit chars and rejoined into left and right
            // halves; for 0x00010002 the chars are 0x0001 and 0x0002 and the rebuilt half is
            // 0x00010002 again.
            block[0] = (char) (data[state.getDateOfExpiryCheckDigit_2] >> 16);
            block[1] = (char) data[state.getDateOfExpiryCheckDigit_2];
            block[2] = (char) (data[state.getDateOfExpiryCheckDigit_2 + 1] >> 16);
            block[3] = (char) data[state.getDateOfExpiryCheckDigit_2 + 1];
            state.dispatchDisplayHint = (block[0] << 16) + block[1];
            state.CipherOutputStream = (block[2] << 16) + block[3];
            // The same schedule array is passed to PreviewView.getDateOfExpiryCheckDigit before
            // and after each block, so any change it makes carries over into the next block.
            PreviewView.getDateOfExpiryCheckDigit(schedule);
            // Each round XORs the left half with schedule[round], PreviewView.cancel derives a
            // value from it, and the reflective call cached under -1677818534 returns the new
            // right half while the old right half becomes the left, so the halves swap every
            // round.
            for (int round = 0; round < 16; round++) {
              state.dispatchDisplayHint ^= schedule[round];
              int mixed = PreviewView.cancel(state.dispatchDisplayHint);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-1677818534);
                if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class target = (Class) LayoutInfo.cancel(2444
                      - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                      (char) (50979 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                      KeyEvent.getDeadChar(0, 0) + 30);
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) (base + 1), name);
                  method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                      Object.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-1677818534, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break blocks;
              }
              state.dispatchDisplayHint = state.CipherOutputStream;
              state.CipherOutputStream = intValue;
            }
            // The swap from the sixteenth round is undone before the closing XORs: the right half
            // takes schedule[16] and the left half schedule[17].
            int left = state.dispatchDisplayHint;
            state.dispatchDisplayHint = state.CipherOutputStream;
            state.CipherOutputStream = left;
            state.CipherOutputStream ^= schedule[16];
            state.dispatchDisplayHint ^= schedule[17];
            int finalLeft = state.dispatchDisplayHint;
            int finalRight = state.CipherOutputStream;
            // Unsigned shifts split each half back into its high and low 16 bits, in the same
            // order data was split, so output keeps the byte order of the input blocks.
            block[0] = (char) (state.dispatchDisplayHint >>> 16);
            block[1] = (char) state.dispatchDisplayHint;
            block[2] = (char) (state.CipherOutputStream >>> 16);
            block[3] = (char) state.CipherOutputStream;
            PreviewView.getDateOfExpiryCheckDigit(schedule);
            // The four chars land at twice the data index, so the block read from data[2] and
            // data[3] fills output[4] to output[7].
            output[state.getDateOfExpiryCheckDigit_2 * 2] = block[0];
            output[state.getDateOfExpiryCheckDigit_2 * 2 + 1] = block[1];
            output[state.getDateOfExpiryCheckDigit_2 * 2 + 2] = block[2];
            output[state.getDateOfExpiryCheckDigit_2 * 2 + 3] = block[3];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-1781649402);
              if (method == null) {
                int classId = 2383 - (ViewConfiguration.getEdgeSlop() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class target = (Class) LayoutInfo.cancel(classId,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 29);
                byte zero = (byte) 0;
                byte base = (byte) zero;
                Object[] name = new Object[1];
                decodeName(zero, base, (byte) (base + 3), name);
                method = target.getMethod((String) name[0], Object.class, Object.class);
                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-1781649402, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Only the first length chars become the result, dropping whatever padding the last
          // block added past it.
          out[0] = new String(output, 0, length);
          return;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a Single that, on each subscription, inserts config in its own transaction and emits
   * the row id; nothing touches the database until then, and a failure is delivered as an error to
   * the subscriber.
   */
  @Override
  public final Single<Long> insert(final SessionConfigEntity config) {
    int guard = 2 % 2;
    Single<Long> single = Single.fromCallable(new Callable<Long>() {
      private static int flowCounterAlt = 1;
      private static int flowCounter;

      @Override
      public Long call() throws Exception {
        int guard = 2 % 2;
        int step = flowCounterAlt + 55;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          insertLong();
          ((Object) null).hashCode();
          throw null;
        }
        return insertLong();
      }

      // setTransactionSuccessful runs only after the insert returns, so a thrown insert leaves the
      // transaction unmarked and endTransaction rolls it back; endTransaction sits in finally so
      // the transaction is closed either way.
      private Long insertLong() throws Exception {
        int guard = 2 % 2;
        int step = flowCounterAlt + 15;
        flowCounter = step % 128;
        int parity = step % 2;
        __db.beginTransaction();
        final Long _result;
        try {
          // insertAndReturnId yields the row id SQLite assigns to the new row, or -1 when no row
          // was inserted.
          long insertAndReturnId = __insertionAdapterOfSessionConfigEntity.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          _result = insertAndReturnId;
        } finally {
          __db.endTransaction();
        }
        int exitStep = flowCounter + 59;
        flowCounterAlt = exitStep % 128;
        if (exitStep % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return _result;
      }
    });
    int step = flowCounterAlt + 51;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int unused = 67 / 0;
    }
    return single;
  }

  /**
   * Returns a Completable that on subscription writes config through the update adapter inside a
   * transaction and completes once the transaction has ended.
   */
  @Override
  public final Completable updateSessionConfig(final SessionConfigEntity config) {
    int guard = 2 % 2;
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowCounterAlt = 1;
      private static int flowCounter;

      @Override
      public Void call() throws Exception {
        int guard = 2 % 2;
        int step = flowCounter + 21;
        flowCounterAlt = step % 128;
        if (step % 2 == 0) {
          updateVoid();
          throw null;
        }
        return updateVoid();
      }

      private Void updateVoid() throws Exception {
        int guard = 2 % 2;
        int step = flowCounterAlt + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        __db.beginTransaction();
        try {
          // handle binds config through bindEntity and executes the statement; the affected-row
          // count it returns is discarded, so a config whose id matches no row still completes
          // normally.
          __deletionAdapterOfSessionConfigEntity.handle(config);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        int exitStep = flowCounterAlt + 67;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
      }
    });
    int step = flowCounterAlt + 57;
    flowCounter = step % 128;
    int parity = step % 2;
    return completable;
  }

  /**
   * Returns a Completable that on subscription runs the shared statement from
   * __preparedStmtOfDeleteAll inside a transaction.
   */
  @Override
  public final Completable deleteAll() {
    int guard = 2 % 2;
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      private static int flowCounter;
      private static int flowCounterAlt = 1;

      @Override
      public Void call() throws Exception {
        int guard = 2 % 2;
        int step = flowCounter + 53;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        final Void name = delete();
        int exitStep = flowCounterAlt + 31;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
          throw null;
        }
        return name;
      }

      private Void delete() throws Exception {
        int guard = 2 % 2;
        int step = flowCounter + 39;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so a failed delete still hands it back for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which this method drops.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        int exitStep = flowCounterAlt + 89;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return null;
      }
    });
    int step = flowCounter + 95;
    flowCounterAlt = step % 128;
    int parity = step % 2;
    return completable;
  }

  /**
   * Binds id to a one-parameter query and returns a Maybe that emits the matching config with its
   * DelayedOnboardingEntity, or completes empty when no row matches, since a null return from the
   * callable yields an empty Maybe.
   */
  @Override
  public final Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(final long id) {
    int guard = 2 % 2;
    ViewConfiguration.getScrollBarFadeDuration();
    int[] _encodedSql = {};
    // The query text is decoded once per call to this method, outside the callable, so every
    // subscription to the returned Maybe reuses the same bound statement.
    int _sqlLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41;
    Object[] _decodedSql = new Object[1];
    decodeString(_encodedSql, _sqlLength, _decodedSql);
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it is released
    // in the callable's finalize rather than after the read, so the binding survives repeated
    // subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) _decodedSql[0]).intern(), 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    Maybe<SessionConfigAndDelayedOnboarding> maybe = Maybe.fromCallable(new Callable<SessionConfigAndDelayedOnboarding>() {
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeCounter;
      private static int decodeCounterAlt;
      private static int flowCounter;
      private static int flowCounterAlt;
      // streamKey, streamMask and streamChar each enter decodeMixedString's output formula only
      // after being XORed with the same constant.
      private static long streamKey;
      private static int streamMask;
      private static char streamChar;
      private static char[] alphabet;

      static {
        initNameBytes();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        streamKey = -4237688359077106587L;
        streamMask = -1067013019;
        streamChar = '\u7353';
        alphabet = new char[]{};
      }

      // Decodes an obfuscated string into out[0] using a key text and a table text.
      private static void decodeMixedString(String encoded, char keyMask, int tableShift, String table, String keyText, Object[] out) {
        // Decodes encoded one char at a time using working copies of keyText and table: keyMask is
        // XORed into the first key char and tableShift added to the third table char before the
        // loop. At each position two reflective calls on the state give the indices first and
        // second, a third call receives the state with a scaled key char and tableCopy[first], and
        // a fourth returns the char stored into tableCopy[second].
        try {
          int guard = 2 % 2;
          int step = decodeCounter + 33;
          decodeCounterAlt = step % 128;
          int parity = step % 2;
          char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
          char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
          Object text;
          if (encoded != null) {
            int textStep = decodeCounterAlt + 119;
            decodeCounter = textStep % 128;
            int textParity = textStep % 2;
            text = encoded.toCharArray();
          } else {
            text = encoded;
          }
          char[] input = (char[]) text;
          PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
          int keyLength = keyChars.length;
          char[] keyCopy = new char[keyLength];
          int tableLength = tableChars.length;
          char[] tableCopy = new char[tableLength];
          System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
          System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
          // Only the copies are changed, so the caller's strings stay intact; keyText needs at
          // least one char and table at least three, or these lines throw
          // ArrayIndexOutOfBoundsException.
          keyCopy[0] ^= keyMask;
          tableCopy[2] += (char) tableShift;
          int inputLength = input.length;
          char[] output = new char[inputLength];
          state.getDateOfExpiryCheckDigit = 0;
          while (state.getDateOfExpiryCheckDigit < inputLength) {
            Throwable failure;
            decode: {
              int first;
              int second;
              try {
                Object[] args = {state};
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-1796422443);
                if (method == null) {
                  Class target = (Class) LayoutInfo.cancel(557 - (byte) KeyEvent.getModifierMetaStateMask(),
                      (char) (41360 - View.MeasureSpec.getMode(0)), Color.blue(0) + 57);
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) (base + 3), name);
                  method = target.getMethod((String) name[0], Object.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-1796422443, method);
                }
                first = (Integer) ((Method) method).invoke(null, args);
                Object[] secondArgs = {state};
                Object secondMethod = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1273917515);
                if (secondMethod == null) {
                  Class target = (Class) LayoutInfo.cancel((ViewConfiguration.getTouchSlop() >> 8) + 1307,
                      (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6705),
                      29 - Color.blue(0));
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) base, name);
                  secondMethod = target.getMethod((String) name[0], Object.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1273917515, secondMethod);
                }
                second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // Key chars are multiplied by 32718 before being passed on; a key char of 2 gives
              // 65436.
              int scaled = keyCopy[state.getDateOfExpiryCheckDigit % 4] * 32718;
              char tableChar = tableCopy[first];
              try {
                Object[] args = new Object[3];
                args[2] = (int) tableChar;
                args[1] = scaled;
                args[0] = state;
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(2143572733);
                if (method == null) {
                  int classId = 3068 - (KeyEvent.getMaxKeyCode() >> 16);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class target = (Class) LayoutInfo.cancel(classId,
                      (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                      45 - View.MeasureSpec.getMode(0));
                  byte zero = (byte) 0;
                  // The length of nameBytes is passed as start, so the name this call builds
                  // depends on how many bytes the table holds.
                  byte tableSize = (byte) nameBytes.length;
                  Object[] name = new Object[1];
                  decodeName(zero, (byte) zero, tableSize, name);
                  method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(2143572733, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              int scaledSecond = keyCopy[second] * 32718;
              char tableCharFirst = tableCopy[first];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) tableCharFirst;
                args[0] = scaledSecond;
                Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1369548521);
                if (method == null) {
                  Class target = (Class) LayoutInfo.cancel(2205 - ImageFormat.getBitsPerPixel(0),
                      (char) View.combineMeasuredStates(0, 0),
                      android.os.Process.getGidForName("") + 30);
                  byte zero = (byte) 0;
                  byte base = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, base, (byte) (base | 7), name);
                  method = target.getMethod((String) name[0], int.class, int.class);
                  LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1369548521, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // The table and key copies are rewritten at index second on every position, so later
              // chars depend on earlier ones and positions must be decoded in order from 0.
              tableCopy[second] = charValue;
              // keyCopy[second] takes state.cancel, a field of the state object that the
              // reflective calls above received.
              keyCopy[second] = state.cancel;
              int index = state.getDateOfExpiryCheckDigit;
              char current = input[state.getDateOfExpiryCheckDigit];
              // The output char is the updated key char XOR the input char XOR values derived from
              // streamKey, streamMask and streamChar, each after XOR with the same constant, cut
              // down to 16 bits.
              long mixed = keyCopy[second] ^ current ^ (streamKey ^ 0xc530b4e3c066ac65L);
              output[index] = (char) (int) ((int) (streamMask ^ 0xc530b4e3c066ac65L) ^ mixed
                  ^ (char) (int) (streamChar ^ 0xc530b4e3c066ac65L));
              // The index advances here explicitly, unlike the other decoders, where a reflective
              // call moves it.
              state.getDateOfExpiryCheckDigit++;
              continue;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          out[0] = new String(output);
        } catch (Throwable thrown) {
          throw SessionConfigDao_Impl.sneakyThrow(thrown);
        }
      }

      // Decodes an obfuscated string into out[0].
      private static void decodeString(String mask, boolean reverse, int[] spec, Object[] out) {
        // Uses the same spec layout as the update adapter's decodeString, spec[0] start, spec[1]
        // length, spec[2] subtrahend and spec[3] rotation, with this callable's alphabet as source
        // and mask bytes choosing the combining method per position.
        try {
          int guard = 2 % 2;
          // A null mask gives null flags and skips the chaining stage, as in the sdkCallbackUrl
          // column lookup in get.
          byte[] flags = (byte[]) (mask != null ? mask.getBytes("") : mask);
          Approval approval = new Approval();
          int start = spec[0];
          int length = spec[1];
          int subtrahend = spec[2];
          int rotation = spec[3];
          char[] source = alphabet;
          Throwable failure;
          decode: {
            if (source != null) {
              int sourceLength = source.length;
              char[] converted = new char[sourceLength];
              for (int index = 0; index < sourceLength; index++) {
                char current = source[index];
                char charValue;
                try {
                  Object[] args = {(int) current};
                  Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(796015040);
                  if (method == null) {
                    int classId = 3039 - KeyEvent.keyCodeFromString("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class target = (Class) LayoutInfo.cancel(classId,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 29);
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, base, (byte) (base | 0xd), name);
                    method = target.getMethod((String) name[0], int.class);
                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(796015040, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                converted[index] = charValue;
              }
              int step = decodeCounter + 9;
              decodeCounterAlt = step % 128;
              int parity = step % 2;
              source = converted;
            }
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
              char[] mixed = new char[length];
              approval.OverlayImagePainter = 0;
              char previous = '\0';
              while (approval.OverlayImagePainter < length) {
                if (flags[approval.OverlayImagePainter] == 1) {
                  int step = decodeCounterAlt + 37;
                  decodeCounter = step % 128;
                  if (step % 2 != 0) {
                    int index = approval.OverlayImagePainter;
                    char current = chars[approval.OverlayImagePainter];
                    char charValue;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) current;
                      Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(297032070);
                      if (method == null) {
                        int classId = 1856 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class target = (Class) LayoutInfo.cancel(classId,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 56);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, base, (byte) (base | 0x11), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.accesstoDp_GaN1DYAjd_2.put(297032070, method);
                      }
                      charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decode;
                    }
                    mixed[index] = charValue;
                    int unused = 20 / 0;
                  } else {
                    int index = approval.OverlayImagePainter;
                    char current = chars[approval.OverlayImagePainter];
                    char charValue;
                    try {
                      Object[] args = new Object[2];
                      args[1] = (int) previous;
                      args[0] = (int) current;
                      Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(297032070);
                      if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) LayoutInfo.cancel(1857
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                            55 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, base, (byte) (base | 0x11), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.accesstoDp_GaN1DYAjd_2.put(297032070, method);
                      }
                      charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decode;
                    }
                    mixed[index] = charValue;
                  }
                } else {
                  int index = approval.OverlayImagePainter;
                  char current = chars[approval.OverlayImagePainter];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1622988504);
                    if (method == null) {
                      long elapsedRealtime = SystemClock.elapsedRealtime();
                      Class target = (Class) LayoutInfo.cancel((elapsedRealtime < 0L ? -1
                          : elapsedRealtime == 0L ? 0 : 1) + 3067,
                          (char) (KeyEvent.getMaxKeyCode() >> 16),
                          45 - TextUtils.getTrimmedLength(""));
                      byte zero = (byte) 0;
                      byte base = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, base, (byte) (base | 0xf), name);
                      method = target.getMethod((String) name[0], int.class, int.class);
                      LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1622988504, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  mixed[index] = charValue;
                  int step = decodeCounter + 101;
                  decodeCounterAlt = step % 128;
                  int parity = step % 2;
                }
                previous = mixed[approval.OverlayImagePainter];
                try {
                  Object[] args = new Object[2];
                  args[1] = approval;
                  args[0] = approval;
                  Object method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(497798722);
                  if (method == null) {
                    Class target = (Class) LayoutInfo.cancel(View.resolveSizeAndState(0, 0, 0) + 2920,
                        (char) KeyEvent.getDeadChar(0, 0),
                        29 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, base, (byte) (base | 0x12), name);
                    method = target.getMethod((String) name[0], Object.class, Object.class);
                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(497798722, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              }
              chars = mixed;
            }
            // Left rotation: the first rotation chars move to the end, so length 4 with rotation 1
            // turns wxyz into xyzw.
            if (rotation > 0) {
              char[] copy = new char[length];
              System.arraycopy(chars, 0, copy, 0, length);
              int split = length - rotation;
              System.arraycopy(copy, 0, chars, split, rotation);
              System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Builds a reversed copy into a fresh array; for example xyzw becomes wzyx.
            if (reverse) {
              char[] reversed = new char[length];
              approval.OverlayImagePainter = 0;
              int step = decodeCounterAlt + 41;
              decodeCounter = step % 128;
              int parity = step % 2;
              while (approval.OverlayImagePainter < length) {
                reversed[approval.OverlayImagePainter] = chars[length - approval.OverlayImagePainter - 1];
                approval.OverlayImagePainter++;
              }
              chars = reversed;
            }
            if (subtrahend > 0) {
              int step = decodeCounterAlt + 23;
              decodeCounter = step % 128;
              int parity = step % 2;
              int index = 0;
              subtract: while (true) {
                approval.OverlayImagePainter = index;
                while (approval.OverlayImagePainter < length) {
                  int loopStep = decodeCounterAlt + 69;
                  decodeCounter = loopStep % 128;
                  if (loopStep % 2 == 0) {
                    chars[approval.OverlayImagePainter] = (char) (chars[approval.OverlayImagePainter] - spec[2]);
                    index = approval.OverlayImagePainter + 1;
                    continue subtract;
                  }
                  chars[approval.OverlayImagePainter] = (char) (chars[approval.OverlayImagePainter] >>> spec[2]);
                  int position = approval.OverlayImagePainter;
                  approval.OverlayImagePainter = 0;
                }
                break;
              }
            }
            out[0] = new String(chars);
            return;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw SessionConfigDao_Impl.sneakyThrow(thrown);
        }
      }

      // Room's reactive wrapper calls this when the Maybe is subscribed; the read itself happens
      // in get.
      @Override
      public SessionConfigAndDelayedOnboarding call() throws Exception {
        int guard = 2 % 2;
        int step = flowCounterAlt + 95;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          get();
          throw null;
        }
        return get();
      }

      // Runs the read inside a transaction so the config row and its DelayedOnboardingEntity rows
      // are read together; the nested finally blocks close the cursor before the transaction ends.
      private SessionConfigAndDelayedOnboarding get() throws Exception {
        try {
          int guard = 2 % 2;
          __db.beginTransaction();
          try {
            // Passing true lets Room copy the result into memory when it does not fit one cursor
            // window, so the later moveToPosition(-1) and second pass over the rows stay valid.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              char idMask = (char) (45534 - (complexToFraction > 0.0F ? 1
                  : complexToFraction == 0.0F ? 0 : -1));
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              int idShift = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
              Object[] idName = new Object[1];
              decodeMixedString("", idMask, idShift, "", "", idName);
              // Column indexes are looked up by name, with each name rebuilt through
              // decodeMixedString or decodeString; getColumnIndexOrThrow throws
              // IllegalArgumentException as soon as the result lacks a column.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) idName[0]).intern());
              long uptimeMillis = SystemClock.uptimeMillis();
              char languageMask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              float pointLength = PointF.length(0.0F, 0.0F);
              int languageShift = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
              Object[] languageName = new Object[1];
              decodeMixedString("", languageMask,
                  languageShift, "", "", languageName);
              final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) languageName[0]).intern());
              int[] accessKeySpec = {};
              Object[] accessKeyName = new Object[1];
              decodeString("",
                  false, accessKeySpec, accessKeyName);
              final int _cursorIndexOfAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) accessKeyName[0]).intern());
              int[] validationModuleListSpec = {};
              Object[] validationModuleListName = new Object[1];
              decodeString("",
                  false, validationModuleListSpec, validationModuleListName);
              final int _cursorIndexOfValidationModuleList = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) validationModuleListName[0]).intern());
              int[] sdkCallbackUrlSpec = {};
              Object[] sdkCallbackUrlName = new Object[1];
              decodeString(null, true, sdkCallbackUrlSpec, sdkCallbackUrlName);
              final int _cursorIndexOfSdkCallbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) sdkCallbackUrlName[0]).intern());
              char promoTextMask = (char) TextUtils.getTrimmedLength("");
              int red = Color.red(0);
              Object[] promoTextName = new Object[1];
              decodeMixedString("", promoTextMask, red,
                  "", "", promoTextName);
              final int _cursorIndexOfPromoText = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) promoTextName[0]).intern());
              char smallUrlMask = (char) Drawable.resolveOpacity(0, 0);
              int smallUrlShift = -919673284 - ExpandableListView.getPackedPositionGroup(0L);
              Object[] smallUrlName = new Object[1];
              decodeMixedString("", smallUrlMask,
                  smallUrlShift, "", "", smallUrlName);
              final int _cursorIndexOfPromoImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) smallUrlName[0]).intern());
              char largeUrlMask = (char) TextUtils.indexOf("", "", 0, 0);
              int indexOf = TextUtils.indexOf("", "", 0);
              Object[] largeUrlName = new Object[1];
              decodeMixedString("",
                  largeUrlMask, indexOf, "", "", largeUrlName);
              final int _cursorIndexOfPromoImageLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) largeUrlName[0]).intern());
              char termsUrlMask = (char) (9614 - (android.os.Process.myTid() >> 22));
              int termsUrlShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
              Object[] termsUrlName = new Object[1];
              decodeMixedString("",
                  termsUrlMask, termsUrlShift, "", "", termsUrlName);
              final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) termsUrlName[0]).intern());
              int[] callbackSpec = {};
              Object[] callbackName = new Object[1];
              decodeString("", false, callbackSpec, callbackName);
              final int _cursorIndexOfKycRateDownloadCallback = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) callbackName[0]).intern());
              // Every id from the cursor is first put in the map with a null value;
              // loadDelayedOnboarding then replaces the values whose related row exists, and ids
              // without a match stay null.
              final LongSparseArray<DelayedOnboardingEntity> _collectionDelayedOnboarding = new LongSparseArray<DelayedOnboardingEntity>();
              while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                _collectionDelayedOnboarding.put(_tmpKey, null);
              }
              // Rewinding to -1 lets moveToFirst below start over after the id pass.
              _cursor.moveToPosition(-1);
              // Fills _collectionDelayedOnboarding before any entity is built, so the lookup
              // further down sees loaded values.
              SessionConfigDao_Impl.loadDelayedOnboarding(new Object[] {SessionConfigDao_Impl.this,_collectionDelayedOnboarding},1263376558,-1263376558,System.identityHashCode(SessionConfigDao_Impl.this));
              final SessionConfigAndDelayedOnboarding _result;
              // Only the first row becomes the result; any further rows only contribute ids to the
              // relation load.
              if (_cursor.moveToFirst()) {
                final SessionConfigEntity _tmpSessionConfig;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpLanguage;
                if (! _cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                } else {
                  int step = flowCounter + 83;
                  flowCounterAlt = step % 128;
                  int parity = step % 2;
                  if (parity == 0) {
                    throw null;
                  }
                  _tmpLanguage = null;
                }
                final String _tmpAccessKey;
                if (! _cursor.isNull(_cursorIndexOfAccessKey)) {
                  _tmpAccessKey = _cursor.getString(_cursorIndexOfAccessKey);
                } else {
                  int step = flowCounter + 119;
                  flowCounterAlt = step % 128;
                  int parity = step % 2;
                  _tmpAccessKey = null;
                }
                final List<OnboardingValidationModule> _tmpValidationModuleList;
                final String _tmp_1;
                if (! _cursor.isNull(_cursorIndexOfValidationModuleList)) {
                  _tmp_1 = _cursor.getString(_cursorIndexOfValidationModuleList);
                } else {
                  _tmp_1 = null;
                }
                // The converter turns the stored text back into the module list; a NULL column
                // passes null to it.
                _tmpValidationModuleList = __onboardingValidationModuleListConverter.cancel(_tmp_1);
                final String _tmpSdkCallbackUrl;
                if (! _cursor.isNull(_cursorIndexOfSdkCallbackUrl)) {
                  _tmpSdkCallbackUrl = _cursor.getString(_cursorIndexOfSdkCallbackUrl);
                } else {
                  _tmpSdkCallbackUrl = null;
                }
                final String _tmpPromoText;
                if (! _cursor.isNull(_cursorIndexOfPromoText)) {
                  _tmpPromoText = _cursor.getString(_cursorIndexOfPromoText);
                } else {
                  int step = flowCounterAlt + 79;
                  flowCounter = step % 128;
                  int parity = step % 2;
                  _tmpPromoText = null;
                }
                final String _tmpPromoImageSmallUrl;
                if (! _cursor.isNull(_cursorIndexOfPromoImageSmallUrl)) {
                  _tmpPromoImageSmallUrl = _cursor.getString(_cursorIndexOfPromoImageSmallUrl);
                } else {
                  _tmpPromoImageSmallUrl = null;
                }
                final String _tmpPromoImageLargeUrl;
                if (! _cursor.isNull(_cursorIndexOfPromoImageLargeUrl)) {
                  _tmpPromoImageLargeUrl = _cursor.getString(_cursorIndexOfPromoImageLargeUrl);
                } else {
                  _tmpPromoImageLargeUrl = null;
                }
                final String _tmpTermsUrl;
                if (! _cursor.isNull(_cursorIndexOfTermsUrl)) {
                  _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
                } else {
                  _tmpTermsUrl = null;
                }
                final String _tmpKycRateDownloadCallback;
                if (! _cursor.isNull(_cursorIndexOfKycRateDownloadCallback)) {
                  _tmpKycRateDownloadCallback = _cursor.getString(_cursorIndexOfKycRateDownloadCallback);
                } else {
                  int step = flowCounter + 113;
                  flowCounterAlt = step % 128;
                  int parity = step % 2;
                  _tmpKycRateDownloadCallback = null;
                }
                // Argument order must match the SessionConfigEntity constructor; all but the first
                // and fourth arguments are Strings, so a swapped pair would still compile.
                _tmpSessionConfig = new SessionConfigEntity(_tmpId,_tmpLanguage,_tmpAccessKey,_tmpValidationModuleList,_tmpSdkCallbackUrl,_tmpPromoText,_tmpPromoImageSmallUrl,_tmpPromoImageLargeUrl,_tmpTermsUrl,_tmpKycRateDownloadCallback);
                final DelayedOnboardingEntity _tmpDelayedOnboarding;
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // get returns null when no related row was found, so the result then carries a
                // null DelayedOnboardingEntity.
                _tmpDelayedOnboarding = _collectionDelayedOnboarding.get(_tmpKey_1);
                _result = new SessionConfigAndDelayedOnboarding(_tmpSessionConfig,_tmpDelayedOnboarding);
              } else {
                _result = null;
              }
              // The transaction is marked successful only after the result is built; an exception
              // before this point ends it unmarked.
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              _cursor.close();
            }
          } finally {
            __db.endTransaction();
          }
        } catch (Throwable thrown) {
          // Rethrows whatever escaped, checked or not, without wrapping, so the Maybe receives the
          // original exception as its error.
          throw sneakyThrow(thrown);
        }
      }

      // Returns the pooled query to Room when the callable is collected; until then each
      // subscription can rerun it with its bound id.
      @Override
      protected void finalize() {
        int guard = 2 % 2;
        int step = flowCounter + 29;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        _statement.release();
        int exitStep = flowCounter + 117;
        flowCounterAlt = exitStep % 128;
        int exitParity = exitStep % 2;
      }

      // Builds a reflective method name into out[0].
      private static void decodeName(byte seed, byte shift, short start, Object[] out) {
        // Builds a name of length 1 - 4*seed bytes; seed 0 gives one byte equal to start + 98,
        // minus 3 - 2*shift when nameBytes is null. Later bytes would subtract successive table
        // deltas.
        int position = 3 - shift * 2;
        int value = start + 98;
        int doubled = seed * 4;
        byte[] table = nameBytes;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (table == null) {
          index = -1;
          value = -position + value;
        }
        while (true) {
          index++;
          bytes[index] = (byte) value;
          position++;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          value = -table[position] + value;
        }
      }

      // Called from this callable's static initializer to set the table and seed read by its
      // decodeName.
      static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 100;
      }

      // Callers write throw sneakyThrow(x); the erased cast performs no check at run time, so the
      // original throwable propagates unchanged.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = flowCounter + 97;
    flowCounterAlt = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return maybe;
  }

  /**
   * Returns the shared immutable empty list; any attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    int guard = 2 % 2;
    int step = flowCounter + 89;
    flowCounterAlt = step % 128;
    int parity = step % 2;
    List<Class<?>> list = Collections.emptyList();
    int exitStep = flowCounterAlt + 7;
    flowCounter = exitStep % 128;
    int exitParity = exitStep % 2;
    return list;
  }

  /**
   * Fills the values of _map with DelayedOnboardingEntity rows whose key column matches one of its
   * keys. Maps above 999 keys, the default limit on bound parameters in a SQLite statement, are
   * split into batches loaded by recursive calls and merged back with putAll. Smaller maps get one
   * query built from a decoded prefix, one placeholder per key and a decoded suffix.
   */
  private static Object loadDelayedOnboarding(Object[] objects) {
    try {
      final SessionConfigDao_Impl __this = (SessionConfigDao_Impl) objects[0];
      final LongSparseArray<DelayedOnboardingEntity> _map = (LongSparseArray<DelayedOnboardingEntity>) objects[1];
      int guard = 2 % 2;
      // An empty map needs no query; returning early also avoids building a statement with zero
      // placeholders.
      if (_map.isEmpty()) {
        return null;
      }
      // With 2500 keys, the loop sends batches of 999 and 999 each time the batch counter reaches
      // 999, and the remaining 502 keys are sent after the loop; each batch starts as a fresh
      // LongSparseArray so no key is queried twice.
      if (_map.size() > 999) {
        LongSparseArray<DelayedOnboardingEntity> _sparseMap = new LongSparseArray<DelayedOnboardingEntity>(999);
        final int _limit = _map.size();
        int _tmpIndexMapping = 0;
        int _tmpIndexMapping_1 = 0;
        while (_tmpIndexMapping < _limit) {
          int step = flowCounterAlt + 31;
          flowCounter = step % 128;
          int parity = step % 2;
          _sparseMap.put(_map.keyAt(_tmpIndexMapping), null);
          _tmpIndexMapping++;
          _tmpIndexMapping_1++;
          if (_tmpIndexMapping_1 == 999) {
            loadDelayedOnboarding(new Object[] {__this,_sparseMap},1263376558,-1263376558,System.identityHashCode(__this));
            // putAll copies the loaded values into _map under the same keys, replacing the null
            // placeholders.
            _map.putAll(_sparseMap);
            _sparseMap = new LongSparseArray<DelayedOnboardingEntity>(999);
            _tmpIndexMapping_1 = 0;
          }
        }
        if (_tmpIndexMapping_1 > 0) {
          loadDelayedOnboarding(new Object[] {__this,_sparseMap},1263376558,-1263376558,System.identityHashCode(__this));
          _map.putAll(_sparseMap);
          int step = flowCounterAlt + 101;
          flowCounter = step % 128;
          int parity = step % 2;
        }
        return null;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      int[] _prefixData = {};
      int _prefixLength = 146 - Color.red(0);
      Object[] _prefix = new Object[1];
      decodeString(_prefixData, _prefixLength, _prefix);
      _stringBuilder.append(((String) _prefix[0]).intern());
      final int _inputSize = _map.size();
      // appendPlaceholders adds _inputSize comma-separated question marks, so the argument count
      // given to acquire matches the number of slots bound below.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      int[] _suffixData = {};
      int _suffixLength = TextUtils.indexOf("", "", 0) + 1;
      Object[] _suffix = new Object[1];
      decodeString(_suffixData, _suffixLength, _suffix);
      _stringBuilder.append(((String) _suffix[0]).intern());
      String _sql = _stringBuilder.toString();
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
      // Keys are bound in map order, starting at slot 1, the first SQL parameter index.
      int _index = 0;
      int _argIndex = 1;
      while (_index < _map.size()) {
        int step = flowCounter + 5;
        flowCounterAlt = step % 128;
        if (step % 2 == 0) {
          _stmt.bindLong(_argIndex, _map.keyAt(_index));
          _argIndex += 124;
          continue;
        }
        final long _item = _map.keyAt(_index);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
        _index++;
      }
      // Passing false skips Room's cursor copy, since this cursor is read once, forward only.
      final Cursor _cursor = DBUtil.query(__this.__db, _stmt, false, null);
      try {
        int[] _keyNameData = {};
        int _keyNameLength = View.combineMeasuredStates(0, 0) + 17;
        Object[] _keyName = new Object[1];
        decodeString(_keyNameData, _keyNameLength, _keyName);
        // getColumnIndex returns -1 when the key column is missing; the method then returns with
        // the map unchanged, and the finally block still closes the cursor.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, ((String) _keyName[0]).intern());
        if (_itemKeyIndex == -1) {
          return null;
        }
        // The entity columns are read at fixed positions 0 to 5, so the query must select them
        // first and in this order.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfAskPhone = 1;
        final int _cursorIndexOfStartAfterTimeMinutes = 2;
        final int _cursorIndexOfFinishOnboarding = 3;
        final int _cursorIndexOfUseGpsData = 4;
        final int _cursorIndexOfUseGpsDataUnit = 5;
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in this batch are skipped; when several rows share a key, the
          // last one read wins because put overwrites.
          if (_map.containsKey(_tmpKey)) {
            final DelayedOnboardingEntity _tmpItem;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAskPhone;
            _tmpAskPhone = _cursor.getLong(_cursorIndexOfAskPhone);
            final long _tmpStartAfterTimeMinutes;
            _tmpStartAfterTimeMinutes = _cursor.getLong(_cursorIndexOfStartAfterTimeMinutes);
            final boolean _tmpFinishOnboarding;
            final int _tmp;
            // Booleans are stored as integers, and a stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfFinishOnboarding);
            if (_tmp != 0) {
              int step = flowCounter + 53;
              flowCounterAlt = step % 128;
              if (step % 2 != 0) {
                _tmpFinishOnboarding = true;
              } else {
                _tmpFinishOnboarding = false;
              }
            } else {
              _tmpFinishOnboarding = false;
            }
            final boolean _tmpUseGpsData;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUseGpsData);
            if (_tmp_1 != 0) {
              int step = flowCounter + 71;
              flowCounterAlt = step % 128;
              if (step % 2 != 0) {
                _tmpUseGpsData = true;
              } else {
                _tmpUseGpsData = false;
              }
            } else {
              _tmpUseGpsData = false;
            }
            final String _tmpUseGpsDataUnit;
            // A NULL unit column becomes a null field rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfUseGpsDataUnit)) {
              _tmpUseGpsDataUnit = null;
            } else {
              _tmpUseGpsDataUnit = _cursor.getString(_cursorIndexOfUseGpsDataUnit);
            }
            _tmpItem = new DelayedOnboardingEntity(_tmpId,_tmpAskPhone,_tmpStartAfterTimeMinutes,_tmpFinishOnboarding,_tmpUseGpsData,_tmpUseGpsDataUnit);
            // Overwrites the null placeholder for this key with the built entity.
            _map.put(_tmpKey, _tmpItem);
          }
        }
      } finally {
        _cursor.close();
      }
      int step = flowCounterAlt + 43;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Instance entry point for callers holding a map; it passes this DAO as the first array element
   * so the static loader can reach __db.
   */
  final void loadDelayedOnboardingEntities(final LongSparseArray<DelayedOnboardingEntity> _map) {
    loadDelayedOnboarding(new Object[] {SessionConfigDao_Impl.this,_map},1263376558,-1263376558,System.identityHashCode(SessionConfigDao_Impl.this));
  }

  // Builds a reflective method name into out[0].
  private static void decodeName(byte seed, short shift, short start, Object[] out) {
    // Builds a name of length 1 - 2*shift bytes; shift 0 gives one byte equal to start + 65 when
    // nameBytes is non-null, and decodeString passes different start values to select different
    // method names. When nameBytes is null the byte is position + last instead.
    int doubled = shift * 2;
    int value = start + 65;
    int position = 3 - seed * 3;
    byte[] table = nameBytes;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int index = -1;
    if (table == null) {
      value = position + last;
    }
    while (true) {
      index++;
      position++;
      bytes[index] = (byte) value;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value += table[position];
    }
  }

  /**
   * Called from the class's static initializer to set the delta table and seed read by decodeName.
   */
  static void initNameBytes() {
    nameBytes = new byte[]{};
    nameSeed = 118;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked and erased, so no cast happens at run time and
    // the original throwable propagates; the RuntimeException return type only lets callers write
    // throw sneakyThrow(x).
    throw (T) thrown;
  }
}
