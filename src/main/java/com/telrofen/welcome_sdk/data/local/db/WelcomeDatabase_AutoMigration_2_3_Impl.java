package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
  private static byte[] FIELD_NAMES = null;

  private static int FIELD_NAMES_IDX = 0;
  private static int decodeCounter = 0;
  private static int decodeCounterShadow = 1;
  private static int migrateCounter = 0;
  private static int migrateCounterShadow = 1;

  private static char[] FIELDS_INT = null;


  static {
    FIELD_NAMES_IDX = 0;
    initFieldNamesArray();
    decodeCounter = 0;
    decodeCounterShadow = 1;
    migrateCounter = 0;
    migrateCounterShadow = 1;
    FIELDS_INT = new char[]{};

  }

  public WelcomeDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    boolean reverse = true;
    int i = 2 % 2;
    int next = migrateCounter + 53;
    migrateCounterShadow = next % 128;
    int parity = next % 2;
    Object[] result = new Object[1];
    decodeSql(new int[]{}, reverse, "", result);
    database.execSQL(((String) result[0]).intern());
    int after = migrateCounter + 61;
    migrateCounterShadow = after % 128;
    int afterParity = after % 2;
  }

  // Decodes an obfuscated statement and stores the resulting string in dest[0].
  private static void decodeSql(int[] code, boolean onOff, String str, Object[] dest) {

    try {
      int i = 2 % 2;
      int next = decodeCounterShadow + 45;
      decodeCounter = next % 128;
      int parity = next % 2;
      byte[] charSet = str != null ? str.getBytes("ISO-8859-1") : null;
      Approval approval = new Approval();
      int start = code[0];
      int length = code[1];
      int offset = code[2];
      int sw = code[3];
      char[] source = FIELDS_INT;
      if (source != null) {
        int loopNext = decodeCounterShadow + 77;
        decodeCounter = loopNext % 128;
        int loopParity = loopNext % 2;
        int size = source.length;
        char[] mapped = new char[size];
        for (int idx = 0; idx < size; idx++) {
          char value = source[idx];
          char charValue;
          try {
            Object[] args = {(int) value};
            Object method = LayoutInfo.descriptors.get(796015040);
            if (method == null) {
              int classCode = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3039;
              char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class target = (Class) LayoutInfo.cancel(classCode, classKey,
                  (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 28);
              byte first = (byte) (FIELD_NAMES_IDX & 0xf);
              byte second = (byte) -1;
              Object[] name = new Object[1];
              buildMethodName(first, second, (byte) (second + 1), name);
              method = target.getMethod((String) name[0], int.class);
              LayoutInfo.descriptors.put(796015040, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[idx] = charValue;
        }
        source = mapped;
      }
      char[] chars = new char[length];
      System.arraycopy(source, start, chars, 0, length);
      if (charSet != null) {
        int bytesNext = decodeCounter + 1;
        decodeCounterShadow = bytesNext % 128;
        int bytesParity = bytesNext % 2;
        char[] decoded = new char[length];
        approval.index = 0;
        char c = 0;
        while (approval.index < length) {
          if (charSet[approval.index] == 1) {
            int position = approval.index;
            char current = chars[approval.index];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) c;
              args[0] = (int) current;
              Object method = LayoutInfo.descriptors.get(297032070);
              if (method == null) {
                Class target = (Class) LayoutInfo.cancel(1856 - Color.green(0),
                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                    (ViewConfiguration.getTapTimeout() >> 16) + 55);
                byte first = (byte) (FIELD_NAMES_IDX & 3);
                byte second = (byte) -first;
                Object[] name = new Object[1];
                buildMethodName(first, second, (byte) (second + 1), name);
                method = target.getMethod((String) name[0], int.class, int.class);
                LayoutInfo.descriptors.put(297032070, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[position] = charValue;
          } else {
            int position = approval.index;
            char current = chars[approval.index];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) c;
              args[0] = (int) current;
              Object method = LayoutInfo.descriptors.get(1622988504);
              if (method == null) {
                int classCode = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3068;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class target = (Class) LayoutInfo.cancel(classCode,
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    45 - ExpandableListView.getPackedPositionType(0L));
                byte first = (byte) 3;
                byte second = (byte) (first - 4);
                Object[] name = new Object[1];
                buildMethodName(first, second, (byte) (second + 1), name);
                method = target.getMethod((String) name[0], int.class, int.class);
                LayoutInfo.descriptors.put(1622988504, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[position] = charValue;
          }
          c = decoded[approval.index];
          // Advances approval.index
          try {
            Object[] args = new Object[2];
            args[1] = approval;
            args[0] = approval;
            Object method = LayoutInfo.descriptors.get(497798722);
            if (method == null) {
              Class target = (Class) LayoutInfo.cancel(TextUtils.getOffsetAfter("", 0) + 2920,
                  (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 31);
              byte first = (byte) 0;
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              buildMethodName(first, second, (byte) (second + 1), name);
              method = target.getMethod((String) name[0], Object.class, Object.class);
              LayoutInfo.descriptors.put(497798722, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        chars = decoded;
      }
      if (sw > 0) {
        int rotateNext = decodeCounterShadow + 27;
        decodeCounter = rotateNext % 128;
        int rotateParity = rotateNext % 2;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - sw;
        System.arraycopy(copy, 0, chars, split, sw);
        System.arraycopy(copy, sw, chars, 0, split);
      }
      if (onOff) {
        int reverseNext = decodeCounter + 123;
        decodeCounterShadow = reverseNext % 128;
        int reverseParity = reverseNext % 2;
        char[] reversed = new char[length];
        for (approval.index = 0; approval.index < length; approval.index++) {
          reversed[approval.index] = chars[(length - approval.index) - 1];
        }
        chars = reversed;
      }
      if (offset > 0) {
        for (approval.index = 0; approval.index < length; approval.index++) {
          chars[approval.index] = (char) (chars[approval.index] - code[2]);
        }
      }
      dest[0] = new String(chars);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a method name for reflective lookup from FIELD_NAMES and stores it in dest[0].
  private static void buildMethodName(int seed, short offset, int count, Object[] dest) {
    int current = 116 - seed;
    byte[] table = FIELD_NAMES;
    int position = offset + 4;
    int last = count * 3;
    byte[] out = new byte[last + 1];
    int index = 0;
    if (table == null) {
      current = last + position;
    }
    while (true) {
      out[index] = (byte) current;
      if (index == last) {
        dest[0] = new String(out, 0);
        return;
      }
      position++;
      index++;
      current += table[position];
    }
  }

  static void initFieldNamesArray() {
    FIELD_NAMES = new byte[]{};
    FIELD_NAMES_IDX = 149;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
