/*
 * Animates a page-indicator dot between two colours and two radii, building on ColorAnimation.
 * updateValues passes its arguments to the static applyValues. When the inherited animator field
 * is set and the inputs differ, applyValues stores the new colours, radius and scale and installs
 * four property holders on the ValueAnimator. That ValueAnimator comes from createValueAnimator.
 * On each frame it reads the four animated ints by name, copies them into one shared
 * ScaleAnimationValue and hands that to the listener. The property names are produced by
 * decodeString, which reshapes a slice of a static char table. The static counters are shared by
 * every instance and updated on most calls.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;

public class ScaleAnimation extends ColorAnimation {

    /**
     * One value object reused for every frame, so the listener always receives the same instance
     * and its fields are overwritten on the next update.
     */
    private ScaleAnimationValue value;
    /**
     * Base radius: the radius holders animate between this and radius * radiusScale.
     */
    int radius;
    /**
     * Multiplier applied to radius; the product is truncated to int, so radius 5 with scale 0.5
     * gives 2.
     */
    float radiusScale;

    /**
     * The listener goes to ColorAnimation; the value holder is allocated once here and lives as
     * long as this object.
     */
    public ScaleAnimation(ValueController.UpdateListener listener) {
        super(listener);
        value = new ScaleAnimationValue();
    }

    /**
     * Boxes the arguments into an array in the order applyValues unpacks them (this, from colour,
     * to colour, radius, scale) and returns the same instance so calls can be chained.
     */
    public final ScaleAnimation updateValues(int fromColor, int toColor, int radius, float radiusScale) {
        return (ScaleAnimation) applyValues(new Object[]{this, Integer.valueOf(fromColor), Integer.valueOf(toColor),
                Integer.valueOf(radius), Float.valueOf(radiusScale)}, 1928000580, -1928000580, fromColor);
    }

    /**
     * Returns the animator built by createValueAnimator, after advancing the shared counters.
     */
    @Override
    public final Animator createAnimator() {
        int zero = 2 % 2;
        int counter = stateIndex + 123;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            createValueAnimator();
            ((Object) null).hashCode();
            throw null;
        }
        return createValueAnimator();
    }

    /**
     * Builds the bare animator with timing, easing and the frame callback; it carries no property
     * holders yet, and applyValues later attaches them through setValues.
     */
    @Override
    public final ValueAnimator createValueAnimator() {
        int zero = 2 % 2;
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The method reference binds this instance, so each frame writes into this object's value
        // field and notifies this object's listener.
        animator.addUpdateListener(this::onAnimationUpdate3);
        int counter = stateCounter + 69;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int failure = 39 / 0;
        }
        return animator;
    }

    /**
     * Per-frame callback. It pulls the four named animated values, stores them in the shared value
     * object, then notifies the listener.
     */
    private void onAnimationUpdate3(ValueAnimator valueAnimator) {
        int zero = 2 % 2;
        int counter = stateCounter + 77;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int[] colorParams = {};
        Object[] colorName = new Object[1];
        // The forward colour property name is written into colorName[0]; it has to equal the name
        // the matching colour holder was created with, or the lookup below finds no value.
        decodeString(null, true, colorParams, colorName);
        // The result of getAnimatedValue(String) is cast and unboxed directly, so a holder with
        // this name must already be installed by applyValues before the animator runs.
        int colorAnimationValue = ((Integer) valueAnimator.getAnimatedValue(((String) colorName[0]).intern())).intValue();
        int[] colorReverseParams = {};
        Object[] colorReverseName = new Object[1];
        decodeString("", false, colorReverseParams, colorReverseName);
        int colorReverseAnimationValue = ((Integer) valueAnimator.getAnimatedValue(((String) colorReverseName[0]).intern())).intValue();
        int[] radiusParams = {};
        Object[] radiusName = new Object[1];
        // Called with the same arguments as the non-reverse branch of createRadiusHolder, so it
        // yields the name of the forward radius holder.
        decodeString("", false, radiusParams, radiusName);
        int radiusAnimationValue = ((Integer) valueAnimator.getAnimatedValue(((String) radiusName[0]).intern())).intValue();
        int[] radiusReverseParams = {};
        Object[] radiusReverseName = new Object[1];
        // Matches the reverse branch of createRadiusHolder, which also passes an empty string and
        // true.
        decodeString("", true, radiusReverseParams, radiusReverseName);
        int radiusReverseAnimationValue = ((Integer) valueAnimator.getAnimatedValue(((String) radiusReverseName[0]).intern())).intValue();
        // All four fields are written before the listener runs, so the listener sees one
        // consistent frame.
        value.setColor(colorAnimationValue);
        value.setColorReverse(colorReverseAnimationValue);
        value.setRadius(radiusAnimationValue);
        value.setRadiusReverse(radiusReverseAnimationValue);

        // Without a listener the frame still updates value; nobody is told.
        if (listener != null) {
            int listenerCounter = stateIndex + 115;
            stateCounter = listenerCounter % 128;
            if (listenerCounter % 2 == 0) {
                listener.onValueUpdated(value);
                throw null;
            }
            listener.onValueUpdated(value);
        }
        // Advances the shared counter pair on the way out of each frame.
        int exitCounter = stateCounter + 5;
        stateIndex = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int failure = 93 / 0;
        }
    }

    /**
     * Builds one integer radius holder. With reverse false it runs from radius * radiusScale up to
     * radius; with reverse true it runs from radius down to radius * radiusScale. For example,
     * radius 12 and scale 0.5 give 6 to 12 forward and 12 to 6 reverse.
     */
    protected PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int zero = 2 % 2;
        int counter = stateIndex + 51;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        int start;
        int end;
        String propertyName;

        if (reverse) {
            int[] params = {};
            Object[] name = new Object[1];
            decodeString("", true, params, name);
            propertyName = ((String) name[0]).intern();
            // Reverse direction starts at the full radius and ends at the scaled one.
            start = radius;
            end = (int) (start * radiusScale);
        } else {
            int[] params = {};
            Object[] name = new Object[1];
            decodeString("", false, params, name);
            propertyName = ((String) name[0]).intern();
            // Forward direction ends at the full radius and starts at the scaled, truncated one.
            end = radius;
            start = (int) (end * radiusScale);
        }
        PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofInt(propertyName, start, end);
        // IntEvaluator interpolates linearly between the two int endpoints.
        radiusHolder.setEvaluator(new IntEvaluator());
        int exitCounter = stateCounter + 71;
        stateIndex = exitCounter % 128;
        int parity = exitCounter % 2;
        return radiusHolder;
    }

    /**
     * Compares the new inputs with the stored state in the order start colour, end colour, radius,
     * scale; a difference in any of the first three returns true, and it returns false when all
     * four match.
     */
    private boolean valuesChanged(int fromColor, int toColor, int radius, float radiusScale) {
        int zero = 2 % 2;
        if (startColor != fromColor) {
            int counter = stateIndex + 41;
            stateCounter = counter % 128;
            int parity = counter % 2;
            return true;
        }
        if (endColor != toColor) {
            return true;
        }
        if (this.radius != radius) {
            return true;
        }
        if (this.radiusScale != radiusScale) {
            int counter = stateCounter + 11;
            stateIndex = counter % 128;
            return counter % 2 == 0;
        }
        return false;
    }

    /**
     * Byte table read by decodeName to build method names.
     */
    private static byte[] decodeBytes;
    /**
     * Only its low bits are used in decodeString, masked with 5 or 7 to seed decodeName.
     */
    private static int decodeOffset;
    /**
     * Char table that decodeString converts and slices.
     */
    private static char[] chars;
    /**
     * sequenceA and sequenceB are a counter pair advanced inside decodeString; each assignment is
     * taken modulo 128.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * stateIndex and stateCounter are a counter pair shared by every ScaleAnimation and also kept
     * modulo 128.
     */
    private static int stateIndex;
    private static int stateCounter;

    static {
        // initDecodeTables then reassigns decodeOffset, so this zero only holds until that call.
        decodeOffset = 0;

        initDecodeTables();

        sequenceA = 0;
        sequenceB = 1;
        stateIndex = 0;
        stateCounter = 1;

        // The char table is filled after the counters are initialised, before any decodeString
        // call can run.
        initChars();

        int counter = stateIndex + 81;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unpacks the array positionally: index 0 must be a ScaleAnimation and indices 1 to 4 must be
     * Numbers. The last one is read as a float scale. The tag, complement and seed parameters are
     * not read in this method.
     */
    public static Object applyValues(Object[] objArray, int tag, int tagComplement, int seed) {
        ScaleAnimation obj = (ScaleAnimation) objArray[0];
        int color = ((Number) objArray[1]).intValue();
        int colorReverse = ((Number) objArray[2]).intValue();
        int radius = ((Number) objArray[3]).intValue();
        float radius2 = ((Number) objArray[4]).floatValue();

        int zero = 2 % 2;

        // Nothing is stored while the inherited animator is null, so new values given before the
        // animator exists are not kept.
        if (obj.animator != null) {
            int counter = stateCounter + 53;
            stateIndex = counter % 128;
            int parity = counter % 2;

            if (obj.valuesChanged(color, colorReverse, radius, radius2)) {
                // Fields are written before the holders are built because createRadiusHolder reads
                // radius and radiusScale from this object.
                obj.startColor = color;
                obj.endColor = colorReverse;
                obj.radius = radius;
                obj.radiusScale = radius2;

                // setValues replaces every holder on the animator, so all four are rebuilt
                // together: forward and reverse colour, then forward and reverse radius.
                PropertyValuesHolder colorHolder = obj.createColorHolder(false);
                PropertyValuesHolder colorReverseHolder = obj.createColorHolder(true);
                PropertyValuesHolder radiusHolder = obj.createRadiusHolder(false);
                PropertyValuesHolder radiusReverseHolder = obj.createRadiusHolder(true);

                ((ValueAnimator) obj.animator).setValues(colorHolder, colorReverseHolder, radiusHolder, radiusReverseHolder);
            }
        }
        int counter = stateCounter + 7;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return obj;
    }

    // Builds a reflective method name from decodeBytes into result[0].
    private static void decodeName(int offset, short index, int count, Object[] result) {
        // position is incremented before each table read, so the first byte consumed is at index +
        // 5.
        int position = index + 4;
        int current = 116 - offset;
        byte[] table = decodeBytes;
        // The output has count * 3 + 1 bytes. With count 2, for example, seven bytes are written:
        // out[0] is the start value and each later byte subtracts the next table entry from the
        // running value.
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int written;
        if (table == null) {
            written = 0;
            current += -last;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) current;
            if (written == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xFF.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            written++;
            current += -table[position];
        }
    }

    // Decodes a slice of the char table into resultHolder[0]; params holds offset, length, key and rotation.
    private static void decodeString(String str, boolean reverse, int[] params, Object[] resultHolder) {
        try {
            Object source = str;
            int zero = 2 % 2;
            int counter = sequenceA + 69;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // When str is null, decodedData stays null and the per-character masked pass below is
            // skipped.
            byte[] decodedData = (byte[]) (str != null ? str.getBytes("") : source);
            // Mutable cursor whose index drives the masked loop and the reversal and key passes;
            // it is also handed to a reflective method.
            Approval cursor = new Approval();
            int offset = params[0];
            int length = params[1];
            int key = params[2];
            int rotation = params[3];
            char[] sourceChars = ScaleAnimation.chars;
            Throwable failure;
            decode: {
                // Each table char goes through a one-int static method found by reflection. The
                // Method is resolved once, stored in the static LayoutInfo.methodCache under a
                // fixed key and reused for every later char. Any failure leaves the labelled block
                // with the exception kept in failure.
                if (sourceChars != null) {
                    int count = sourceChars.length;
                    char[] converted = new char[count];
                    int tableCounter = sequenceB + 61;
                    sequenceA = tableCounter % 128;
                    int tableParity = tableCounter % 2;
                    for (int k = 0; k < count; k++) {
                        char original = sourceChars[k];
                        char convertedChar;
                        try {
                            Object[] args = {(int) original};
                            Object cached = LayoutInfo.methodCache.get(796015040);
                            if (cached == null) {
                                int classId = 3039 - View.MeasureSpec.getSize(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) LayoutInfo.resolveClass(classId,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte base = (byte) -1;
                                Object[] name = new Object[1];
                                decodeName((byte) 5, base, (byte) (base + 1), name);
                                cached = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(796015040, cached);
                            }
                            convertedChar = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[k] = convertedChar;
                    }
                    sourceChars = converted;
                }
                // Copies length chars starting at offset, so offset + length must not exceed the
                // converted table or arraycopy throws.
                char[] lenBuf = new char[length];
                System.arraycopy(sourceChars, offset, lenBuf, 0, length);
                if (decodedData != null) {
                    int dataCounter = sequenceA + 75;
                    sequenceB = dataCounter % 128;
                    int dataParity = dataCounter % 2;
                    char[] outBuf = new char[length];
                    cursor.index = 0;
                    char prevChar = '\0';
                    // For each position, a mask byte of 1 selects one two-argument method and any
                    // other byte selects another. Both receive the current char and the previous
                    // output char, which is '\0' at position 0, so each output depends on the one
                    // before.
                    while (cursor.index < length) {
                        int loopCounter = sequenceB + 21;
                        sequenceA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        if (decodedData[cursor.index] == 1) {
                            int target = cursor.index;
                            char currentChar = lenBuf[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Object cached = LayoutInfo.methodCache.get(297032070);
                                if (cached == null) {
                                    Class type = (Class) LayoutInfo.resolveClass((android.os.Process.myPid() >> 22) + 1856,
                                            (char) TextUtils.indexOf("", "", 0),
                                            54 - android.os.Process.getGidForName(""));
                                    byte base = (byte) (decodeOffset & 5);
                                    byte index = (byte) -base;
                                    Object[] name = new Object[1];
                                    decodeName(base, index, (byte) (index + 1), name);
                                    cached = type.getMethod((String) name[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(297032070, cached);
                                }
                                decodedChar = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            outBuf[target] = decodedChar;
                        } else {
                            int target = cursor.index;
                            char currentChar = lenBuf[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) currentChar;
                                Object cached = LayoutInfo.methodCache.get(1622988504);
                                if (cached == null) {
                                    Class type = (Class) LayoutInfo.resolveClass(3067 - TextUtils.indexOf("", '0'),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            44 - TextUtils.indexOf("", '0'));
                                    byte base = (byte) (decodeOffset & 7);
                                    byte index = (byte) (base - 4);
                                    Object[] name = new Object[1];
                                    decodeName(base, index, (byte) (index + 1), name);
                                    cached = type.getMethod((String) name[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(1622988504, cached);
                                }
                                decodedChar = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            outBuf[target] = decodedChar;
                        }
                        // The loop condition reads only cursor.index, so the loop advances only if
                        // this reflective call, which receives the cursor in both arguments,
                        // changes that index.
                        prevChar = outBuf[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = LayoutInfo.methodCache.get(497798722);
                            if (cached == null) {
                                Class type = (Class) LayoutInfo.resolveClass(2919 - android.os.Process.getGidForName(""),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        TextUtils.indexOf("", "") + 30);
                                byte base = (byte) 0;
                                byte index = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeName(base, index, (byte) (index + 1), name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(497798722, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    lenBuf = outBuf;
                }
                // Rotates left by rotation places. For example, length 5, rotation 2 turns "abcde"
                // into "cdeab". rotation must not exceed length, or split goes negative and
                // arraycopy throws.
                if (rotation > 0) {
                    int shiftCounter = sequenceB + 21;
                    sequenceA = shiftCounter % 128;
                    int shiftParity = shiftCounter % 2;
                    char[] shiftBuf = new char[length];
                    System.arraycopy(lenBuf, 0, shiftBuf, 0, length);
                    int split = length - rotation;
                    System.arraycopy(shiftBuf, 0, lenBuf, split, rotation);
                    System.arraycopy(shiftBuf, rotation, lenBuf, 0, split);
                }
                // Reverses the chars; both branches allocate the same buffer and start at 0.
                if (reverse) {
                    int reverseCounter = sequenceB + 67;
                    sequenceA = reverseCounter % 128;
                    char[] revBuf;
                    int next;
                    if (reverseCounter % 2 != 0) {
                        revBuf = new char[length];
                        next = 0;
                    } else {
                        next = 0;
                        revBuf = new char[length];
                    }
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        revBuf[cursor.index] = lenBuf[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    lenBuf = revBuf;
                }
                // Subtracts params[2], the same value as key, from every char, with char
                // arithmetic wrapping modulo 65536. For example, 'd' (100) with key 3 becomes 'a'
                // (97).
                if (key > 0) {
                    int keyCounter = sequenceA + 71;
                    sequenceB = keyCounter % 128;
                    int keyParity = keyCounter % 2;
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        int stepCounter = sequenceA + 35;
                        sequenceB = stepCounter % 128;
                        int stepParity = stepCounter % 2;
                        lenBuf[cursor.index] = (char) (lenBuf[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                }
                resultHolder[0] = new String(lenBuf);
                return;
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows every throwable, checked ones included, without this method declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the static char table that decodeString reads; the static initializer calls it once.
     */
    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Sets the byte table for decodeName and the offset whose masked low bits decodeString passes
     * to it.
     */
    static void initDecodeTables() {
        decodeBytes = new byte[]{};
        decodeOffset = 59;
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(x) and satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
