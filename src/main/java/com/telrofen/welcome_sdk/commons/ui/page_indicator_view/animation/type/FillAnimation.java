/*
 * Animates a fill effect by driving one ValueAnimator with six integer properties: two colors from
 * ColorAnimation, plus forward and reverse tracks for two sizes derived from thirdValue.
 * updateValues stores new colors and sizes and rebuilds the six PropertyValuesHolders. On each
 * frame, the listener set up in createValueAnimator calls onAnimationUpdate2, which reads the six
 * values back by name into one shared FillAnimationValue and passes it to the listener. Property
 * names come from decodeString, which maps characters through helper methods found by reflection
 * and cached in LayoutInfo.methodCache. Static counters are stepped as (value + constant) % 128 in
 * many methods and are shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;

public class FillAnimation extends ColorAnimation {

   /**
    * One instance is overwritten on every frame, so the listener gets the same object each time
    * and must copy any values it wants to keep.
    */
   private FillAnimationValue animationValue = new FillAnimationValue();
   /**
    * Base size for both size tracks: the int holders run between 0 and this value, and the
    * end-value holders between half of it and it.
    */
   private int thirdValue;
   private int fourthValue;

   /**
    * seedIndex and seedCounter are static, so every FillAnimation steps the same pair; the % 128
    * updates keep both in 0 to 127.
    */
   private static int seedIndex;
   /**
    * Supplies the source characters that decodeString maps through a helper before taking its
    * slice.
    */
   static void initCharTable() {
      char[] cArr = new char[]{};
      charTable = cArr;
   }

   /**
    * Read by decodeBytes as running increments; its first entry also serves as a byte argument in
    * decodeString.
    */
   private static byte[] encodedData;
   private static char[] charTable;
   /**
    * rotationSeedA and rotationSeedB are stepped against each other inside decodeString; only
    * their parity selects a branch there.
    */
   private static int rotationSeedA;
   private static int seedCounter;

   private static int rotationSeedB;

   static {
      // initEncodedData runs first, so encodedData and encodedKey are set before anything decodes.
      // With seedIndex 0, i is 115, so seedCounter ends as 115.
      initEncodedData();
      rotationSeedA = 0;
      rotationSeedB = 1;
      seedIndex = 0;
      seedCounter = 1;
      initCharTable();
      int i = seedIndex + 115;
      seedCounter = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
   }

   /**
    * Sets both the byte table and encodedKey during static initialisation.
    */
   static void initEncodedData() {
      byte[] bArr = new byte[]{};
      encodedData = bArr;
      encodedKey = 172;
   }

   // Decodes an obfuscated string and stores the result in objArray[0]; the names of the
   // character helper methods are resolved reflectively and cached in LayoutInfo.
   private static void decodeString(String encodedString, boolean isRotated, int[] intArray, Object[] objArray) {
      try {
         Object obj = encodedString;
         int count = 2 % 2;
         if (encodedString != null) {
            int i = rotationSeedA + 21;
            rotationSeedB = i % 128;
            int i2 = i % 2;
            obj = encodedString.getBytes("");
         }
         byte[] byteArray = (byte[]) obj;
         Approval approval = new Approval();
         // intArray supplies, in order: the start offset into the character table, the number of
         // characters, a value to subtract from each character when positive, and a left-rotation
         // count.
         int length = intArray[0];
         int length2 = intArray[1];
         int length3 = intArray[2];
         int rotation = intArray[3];
         char[] table = charTable;
         Throwable error;
         decode: {
            // When a table exists, each character is first mapped through the one-argument helper
            // into a fresh array; if the helper fails, control leaves the decode block with the
            // error kept.
            if (table != null) {
               int i = rotationSeedA + 7;
               rotationSeedB = i % 128;
               int tableLength;
               char[] updatedCharTable;
               int index;
               if (i % 2 == 0) {
                  tableLength = table.length;
                  updatedCharTable = new char[tableLength];
                  index = 1;
               } else {
                  tableLength = table.length;
                  updatedCharTable = new char[tableLength];
                  index = 0;
               }
               for (; index < tableLength; index++) {
                  int i2 = rotationSeedB + 3;
                  rotationSeedA = i2 % 128;
                  int i3 = i2 % 2;
                  char original = table[index];
                  char charValue;
                  try {
                     Object[] args = {(int) original};
                     // The Method is looked up under a fixed int key, so only the first call
                     // resolves the class and method name; later calls reuse the cached entry.
                     Object method = LayoutInfo.methodCache.get(796015040);
                     if (method == null) {
                        Class cls = (Class) LayoutInfo.resolveClass(3039 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                29 - ExpandableListView.getPackedPositionGroup(0L));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 + 5), nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class);
                        LayoutInfo.methodCache.put(796015040, method);
                     }
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
                  updatedCharTable[index] = charValue;
               }
               table = updatedCharTable;
            }
            char[] cArr = new char[length2];
            // Takes length2 characters starting at offset length; if that range falls outside the
            // table, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, length, cArr, 0, length2);
            // With byte input, each position goes through one of two two-argument helpers, picked
            // by whether its byte is 1, and the previously produced character is passed as the
            // second argument. Each output therefore depends on the one before it.
            if (byteArray != null) {
               char[] cArr2 = new char[length2];
               approval.position = 0;
               char previous = '\0';
               // the position is advanced by the reflectively invoked helper
               while (approval.position < length2) {
                  if (byteArray[approval.position] == 1) {
                     int index = approval.position;
                     char current = cArr[approval.position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = LayoutInfo.methodCache.get(297032070);
                        if (method == null) {
                           int base = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1856;
                           float minVolume = AudioTrack.getMinVolume();
                           Class cls = (Class) LayoutInfo.resolveClass(base,
                                   (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                   55 - (android.os.Process.myTid() >> 22));
                           byte b = (byte) 0;
                           byte b2 = (byte) b;
                           Object[] nameHolder = new Object[1];
                           decodeBytes(b, b2, (byte) (b2 + 1), nameHolder);
                           method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                           LayoutInfo.methodCache.put(297032070, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break decode;
                     }
                     cArr2[index] = charValue;
                  } else {
                     int index = approval.position;
                     char current = cArr[approval.position];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = LayoutInfo.methodCache.get(1622988504);
                        if (method == null) {
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           Class cls = (Class) LayoutInfo.resolveClass(3069
                                   - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                   (char) View.resolveSizeAndState(0, 0, 0),
                                   Drawable.resolveOpacity(0, 0) + 45);
                           byte b = (byte) 0;
                           byte b2 = (byte) encodedData[0];
                           Object[] nameHolder = new Object[1];
                           decodeBytes(b, (byte) b, b2, nameHolder);
                           method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                           LayoutInfo.methodCache.put(1622988504, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break decode;
                     }
                     cArr2[index] = charValue;
                  }
                  // The value carried forward is the newly produced character, not the input
                  // character at that position.
                  previous = cArr2[approval.position];
                  try {
                     Object[] args = new Object[2];
                     // The same approval object fills both argument slots, and it is the only
                     // thing that moves position forward in this loop.
                     args[1] = approval;
                     args[0] = approval;
                     Object method = LayoutInfo.methodCache.get(497798722);
                     if (method == null) {
                        Class cls = (Class) LayoutInfo.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                + 2920, (char) (android.os.Process.myPid() >> 22), Color.alpha(0) + 30);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b2, (byte) b2, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(497798722, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
               }
               cArr = cArr2;
            }
            if (rotation > 0) {
               int i = rotationSeedA + 121;
               rotationSeedB = i % 128;
               if (i % 2 == 0) {
                  char[] cArr3 = new char[length2];
                  System.arraycopy(cArr, 1, cArr3, 1, length2);
                  System.arraycopy(cArr3, 1, cArr, length2 * rotation, rotation);
                  System.arraycopy(cArr3, rotation, cArr, 0, length2 >> rotation);
               } else {
                  // Rotates left by rotation. For length2 5, rotation 2 and "abcde": shift is 3,
                  // the first two characters land at 3 and 4, the rest at 0 to 2, giving "cdeab".
                  char[] cArr3 = new char[length2];
                  System.arraycopy(cArr, 0, cArr3, 0, length2);
                  int shift = length2 - rotation;
                  System.arraycopy(cArr3, 0, cArr, shift, rotation);
                  System.arraycopy(cArr3, rotation, cArr, 0, shift);
               }
            }
            // Reverses the characters: position p takes the character from length2 - 1 - p, so
            // "cdeab" becomes "baedc".
            if (isRotated) {
               char[] cArr4 = new char[length2];
               approval.position = 0;
               while (approval.position < length2) {
                  cArr4[approval.position] = cArr[(length2 - approval.position) - 1];
                  approval.position++;
               }
               cArr = cArr4;
            }
            // Lowers every character by intArray[2]; a result below zero wraps around because it
            // is cast back to char.
            if (length3 > 0) {
               int position = 0;
               while (true) {
                  approval.position = position;
                  if (approval.position >= length2) {
                     break;
                  }
                  int i = rotationSeedB + 89;
                  rotationSeedA = i % 128;
                  int i2 = i % 2;
                  cArr[approval.position] = (char) (cArr[approval.position] - intArray[2]);
                  position = approval.position + 1;
               }
            }
            // Callers read the result from objArray[0] and intern it before using it as a property
            // name.
            objArray[0] = new String(cArr);
            return;
         }
         // Method.invoke wraps exceptions from the helper in InvocationTargetException, so the
         // underlying cause is thrown when present and the error itself otherwise.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave this method without a throws clause.
         throw rethrow(thrown);
      }
   }

   private static int encodedKey;

   /**
    * Builds the holder for the track between 0 and thirdValue. objArr carries the animation at
    * index 0 and a reverse flag at index 1. The forward holder rises from 0 to thirdValue and the
    * reverse holder falls, for example 20 to 0 when thirdValue is 20.
    */
   public static Object createIntHolder(Object[] objArr, int aobjkInt, int aobjlInt, int aobjlInt2) {
      int startValue = 0;
      FillAnimation anim = (FillAnimation) objArr[0];
      boolean reverse = (boolean) objArr[1];
      int count = 2 % 2;
      String rtPropName;
      int endValue;
      if (reverse) {
         int i = seedIndex + 93;
         seedCounter = i % 128;
         int i2 = i % 2;
         int[] intArray = {};
         Object[] obs = new Object[1];
         decodeString(null, true, intArray, obs);
         rtPropName = ((String) obs[0]).intern();
         startValue = anim.thirdValue;
         endValue = 0;
      } else {
         int[] intArray = {};
         Object[] obs = new Object[1];
         decodeString("", false, intArray, obs);
         rtPropName = ((String) obs[0]).intern();
         endValue = anim.thirdValue;
         int i = seedIndex + 69;
         seedCounter = i % 128;
         int i2 = i % 2;
      }
      // IntEvaluator makes the animator interpolate the pair as ints, which lets
      // onAnimationUpdate2 unbox each value as Integer.
      PropertyValuesHolder holderReverse = PropertyValuesHolder.ofInt(rtPropName, startValue, endValue);
      holderReverse.setEvaluator(new IntEvaluator());
      return holderReverse;
   }

   /**
    * Builds a string of 1 - 4*b1 bytes: the first byte is 116 - b3, and each later byte adds the
    * next encodedData entry, starting at index 4 - 3*b2, to the running total. Every call here
    * passes b1 as 0, so the result has one byte and the loop returns before reading encodedData.
    */
   private static void decodeBytes(byte b1, int b2, byte b3, Object[] objArr) {
      int iii = 116 - b3;
      byte[] bArr = encodedData;
      int iArr = b1 * 4;
      int iArr2 = 4 - b2 * 3;
      byte[] bArr2 = new byte[1 - iArr];
      int last = 0 - iArr;
      int i2;
      if (bArr == null) {
         int next = iArr2;
         next++;
         i2 = 0;
         iii = iArr2 + last;
         iArr2 = next;
      } else {
         i2 = 0;
      }
      while (true) {
         // The running total is truncated to a byte each time it is stored.
         bArr2[i2] = (byte) iii;
         if (i2 == last) {
            // The hibyte form of the String constructor makes each char the byte's low eight bits
            // with a zero high byte.
            objArr[0] = new String(bArr2, 0);
            return;
         }
         i2++;
         byte i3 = bArr[iArr2];
         iArr2++;
         iii = i3 + iii;
      }
   }


   /**
    * Builds the animator through createValueAnimator and returns it, stepping the shared counters
    * on the way.
    */
   @Override
   public final Animator createAnimator() {
      int count = (2 % 2);

         int i = seedCounter + 23;
         seedIndex = i % 128;
         int i2 = i % 2;
         ValueAnimator valueAnimator = createValueAnimator();
         int i3 = seedCounter + 69;
         seedIndex = i3 % 128;

      if (i3 % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return valueAnimator;
   }


   /**
    * The update listener goes to ColorAnimation; onAnimationUpdate2 later reports through the
    * inherited listener field and skips the report when that field is null.
    */
   public FillAnimation(ValueController.UpdateListener updateListener) {
      super(updateListener);
   }


   /**
    * Returns an animator with no values yet: 350 ms long, accelerate-decelerate, with an update
    * listener that sends each frame to onAnimationUpdate2. updateValues attaches the holders.
    */
   @Override
   public final ValueAnimator createValueAnimator() {
      int count = 2 % 2;
      ValueAnimator valueAnimator = new ValueAnimator();
      valueAnimator.setDuration(350L);
      valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

         @Override
         public final void onAnimationUpdate(ValueAnimator animation) {
            // Goes through the outer instance so the frame updates this animation's own
            // animationValue.
            FillAnimation.this.onAnimationUpdate2(animation);
         }
      });
      int i2 = seedIndex + 31;
      seedCounter = i2 % 128;
      int i3 = i2 % 2;
      return valueAnimator;
   }

   /**
    * Stores the two colors and two sizes and rebuilds the six holders, but only when animator is
    * non-null and isChanged finds a difference. Otherwise nothing is stored, so values passed
    * before the animator exists are dropped. Returns this for chaining.
    */
   public final FillAnimation updateValues(int coloraabbccdd, int colorbbccddaa, int thirdValue, int fourthValue) {
      int count = 2 % 2;
      int i3 = seedIndex + 21;
      seedCounter = i3 % 128;
      if (i3 % 2 == 0) {
         Animator current = animator;
         throw null;
      }
      if (animator != null && isChanged(coloraabbccdd, colorbbccddaa, thirdValue, fourthValue)) {
         // The fields are written before any holder is built because createIntHolder and
         // createEndValueHolder read thirdValue from this.
         this.startColor = coloraabbccdd;
         this.endColor = colorbbccddaa;
         this.thirdValue = thirdValue;
         this.fourthValue = fourthValue;
         // The six names set here must match the six names onAnimationUpdate2 reads, because each
         // value read there is unboxed straight to int.
         PropertyValuesHolder propertyValuesHolder = createColorHolder(false);
         PropertyValuesHolder propertyValuesHolder2 = createColorHolder(true);
         PropertyValuesHolder propertyValuesHolder3 = createEndValueHolder(false);
         PropertyValuesHolder propertyValuesHolder4 = createEndValueHolder(true);
         // createIntHolder takes its inputs packed as {animation, reverse}: false gives the rising
         // 0-to-thirdValue track and true the falling one.
         Object[] result = {this, Boolean.valueOf(false)};
         Object createIntHolder = createIntHolder(result, -1238260848, 1238260848, System.identityHashCode(this));
         Object createIntHolder2 = createIntHolder(new Object[]{this, Boolean.valueOf(true)}, -1238260848, 1238260848, System.identityHashCode(this));
         ((ValueAnimator) animator).setValues(propertyValuesHolder, propertyValuesHolder2, propertyValuesHolder3, propertyValuesHolder4, (PropertyValuesHolder) createIntHolder, (PropertyValuesHolder) createIntHolder2);
      }
      int i4 = seedCounter + 119;
      seedIndex = i4 % 128;
      if (i4 % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return this;
   }

   /**
    * Compares against the stored values in the order start color, end color, thirdValue,
    * fourthValue and returns true at the first difference. When all four match, updateValues skips
    * the rebuild.
    */
   private boolean isChanged(int coloraabbccdd, int colorbbccddaa, int thirdValue, int fourthValue) {
      int count = 2 % 2;
      int i3 = seedCounter + 13;
      seedIndex = i3 % 128;
      int i4 = i3 % 2;
      if (this.startColor != coloraabbccdd) {
         return true;
      }
      if (this.endColor != colorbbccddaa) {
         return true;
      }
      if (this.thirdValue != thirdValue) {
         int count3 = seedIndex + 125;
         seedCounter = count3 % 128;
         int count4 = count3 % 2;
         return true;
      }
      return this.fourthValue != fourthValue;
   }

   /**
    * Packs this and the flag into the array form that createIntHolder reads.
    */
   private PropertyValuesHolder createHolder(boolean z) {
      Object[] obj = {this, Boolean.valueOf(z)};
      return (PropertyValuesHolder) createIntHolder(obj, -1238260848, 1238260848, System.identityHashCode(this));
   }

   /**
    * Builds the track between about half of thirdValue and thirdValue. The forward holder runs
    * downward and the reverse holder runs upward from a smaller start.
    */
   private PropertyValuesHolder createEndValueHolder(boolean z) {
      int count = 2 % 2;
      String str2;
      int startValue;
      int endValue;
      // Integer division rounds down, so with thirdValue 9 the forward holder runs from 9 to 4.
      if (!z) {
         int[] obj = {};
         Object[] objArr = new Object[1];
         decodeString("", false, obj, objArr);
         str2 = ((String) objArr[0]).intern();
         startValue = this.thirdValue;
         endValue = startValue / 2;
         int i2 = seedCounter + 121;
         seedIndex = i2 % 128;
         int i3 = i2 % 2;
      } else {
         int i2 = seedIndex + 67;
         seedCounter = i2 % 128;
         if (i2 % 2 == 0) {
            int[] obj = {};
            Object[] objArr = new Object[1];
            decodeString("", false, obj, objArr);
            str2 = ((String) objArr[0]).intern();
            endValue = this.thirdValue;
            startValue = endValue % 3;
         } else {
            // With thirdValue 9 this reverse holder runs from 4 up to 9, mirroring the forward
            // track.
            int[] obj = {};
            Object[] objArr = new Object[1];
            decodeString("", false, obj, objArr);
            str2 = ((String) objArr[0]).intern();
            endValue = this.thirdValue;
            startValue = endValue / 2;
         }
      }
      PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(str2, startValue, endValue);
      ofInt.setEvaluator(new IntEvaluator());
      return ofInt;
   }

   /**
    * Pulls the six current values by name and writes them into animationValue in the order color,
    * color reverse, radius, radius reverse, stroke, stroke reverse, then reports them once per
    * frame.
    */
   private void onAnimationUpdate2(ValueAnimator valueAnimator) {
      int count = 2 % 2;
      int i2 = seedCounter + 93;
      seedIndex = i2 % 128;
      int i3 = i2 % 2;
      int[] obj = {};
      Object[] objArr = new Object[1];
      decodeString("", false, obj, objArr);
      // getAnimatedValue returns null for a name the animator does not hold, and the unboxing
      // would then throw NullPointerException, so each name must belong to a holder set in
      // updateValues.
      int animatedValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr[0]).intern())).intValue();
      int[] obj2 = {};
      Object[] objArr2 = new Object[1];
      decodeString("", true, obj2, objArr2);
      int animatedValue2 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr2[0]).intern())).intValue();
      int[] obj3 = {};
      Object[] objArr3 = new Object[1];
      decodeString("", false, obj3, objArr3);
      int animatedValue3 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr3[0]).intern())).intValue();
      int[] obj4 = {};
      Object[] objArr4 = new Object[1];
      decodeString("", false, obj4, objArr4);
      int animatedValue4 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr4[0]).intern())).intValue();
      int[] obj5 = {};
      Object[] objArr5 = new Object[1];
      decodeString("", false, obj5, objArr5);
      int animatedValue5 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr5[0]).intern())).intValue();
      int[] obj6 = {};
      Object[] objArr6 = new Object[1];
      decodeString(null, true, obj6, objArr6);
      int animatedValue6 = ((Integer) valueAnimator.getAnimatedValue(((String) objArr6[0]).intern())).intValue();
      this.animationValue.setColor(animatedValue);
      this.animationValue.setColorReverse(animatedValue2);
      this.animationValue.setRadius(animatedValue3);
      this.animationValue.setRadiusReverse(animatedValue4);
      this.animationValue.setStroke(animatedValue5);
      this.animationValue.setStrokeReverse(animatedValue6);
      // With no listener the values are still stored, but no one is notified of the frame.
      if (listener != null) {
         int i4 = seedCounter + 65;
         seedIndex = i4 % 128;
         int i5 = i4 % 2;
         listener.onValueUpdated(this.animationValue);
         int i6 = seedCounter + 113;
         seedIndex = i6 % 128;
         int i7 = i6 % 2;
      }
   }

   /**
    * Throws th unchanged. The unchecked cast to T lets any Throwable escape without a throws
    * clause, and the RuntimeException return type lets callers write throw rethrow(e) so the
    * compiler treats that path as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T) th;
   }
}
