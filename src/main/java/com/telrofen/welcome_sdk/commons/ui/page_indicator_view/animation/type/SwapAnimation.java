/*
 * Drives a page indicator's swap animation, where two integer coordinates trade places over a 350
 * ms accelerate-decelerate run. createAnimator builds the animator with no values,
 * dispatchDisplayHint later installs two opposite integer ranges once the start and end hints
 * change, and every frame onAnimationUpdate reads both values back into a reused
 * SwapAnimationValue and passes it to the listener. setProgress and seekTo route through
 * invokeSeek to seek, which moves the animator to a fraction of its duration. The property names
 * that key both ranges come from decodeString, which uses reflective helpers from LayoutInfo and
 * needs the static tables and keys set in the static initializer.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

import java.lang.reflect.Method;

/**
 * Animation type for a page indicator that keeps the last pair of hints so it rebuilds its value
 * ranges only when they change.
 */
public class SwapAnimation extends BaseAnimation {
    // Byte table used to build reflective method names.
    private static byte[] nameTable;
    private static int nameSeed;

    // Key characters for the string decoding rounds.
    private static char secondRoundArgKey;
    private static char firstRoundShiftKey;
    private static char firstRoundArgKey;
    private static char secondRoundShiftKey;

    // Control-flow counters used by the string decoder.
    private static int decodeGuardA;
    private static int decodeGuardB;

    // Control-flow counters used by the animation methods.
    private static int guardA;
    private static int guardB;

    /**
     * Starts at -1 so the first dispatchDisplayHint call with a non-negative hint counts as a
     * change and installs values.
     */
    private int lastHint = -1;
    private int lastSecondHint = -1;

    /**
     * One instance, reused for every frame, so listeners get the same object each update and
     * should read it rather than keep it.
     */
    private SwapAnimationValue value = new SwapAnimationValue();

    static {
        // The tables and keys have to be set before any decodeString or decodeName call reads
        // them, which happens once the animation first updates or receives hints.
        initTables();
        decodeGuardA = 0;
        decodeGuardB = 1;
        guardA = 0;
        guardB = 1;
        initKeys();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        int next = guardA + 29;
        guardB = next % 128;
        int parity = next % 2;
    }

    public SwapAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Only args is used; key, keyComplement and identity are accepted but play no part in the
     * result, which is whatever seek returns.
     */
    public static Object invokeSeek(Object[] args, int key, int keyComplement, int identity) {
        return seek(args);
    }

    @Override
    public final Animator createAnimator() {
        int unusedParity = 2 % 2;
        int next = guardA + 59;
        guardB = next % 128;
        int parity = next % 2;
        // The animator comes back without property values, so seeking or starting it does nothing
        // useful until dispatchDisplayHint has run.
        ValueAnimator valueAnimator = createValueAnimator();
        int following = guardB + 123;
        guardA = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return valueAnimator;
    }

    @Override
    public final BaseAnimation setProgress(float f) {
        int unusedParity = 2 % 2;
        int next = guardB + 1;
        guardA = next % 128;
        int parity = next % 2;
        // The instance and the fraction are packed into an array because seek is static and takes
        // all its inputs from args.
        Object[] args = {this, f};
        if (parity != 0) {
            SwapAnimation animation = (SwapAnimation) invokeSeek(args, 1028700304, -1028700304,
                    System.identityHashCode(this));
            ((Object) null).hashCode();
            throw null;
        }
        // Returns this same instance, cast from the Object that seek hands back, so calls can be
        // chained.
        return (SwapAnimation) invokeSeek(args, 1028700304, -1028700304, System.identityHashCode(this));
    }

    private ValueAnimator createValueAnimator() {
        int unusedParity = 2 % 2;
        ValueAnimator valueAnimator = new ValueAnimator();
        // This 350 ms is set on the ValueAnimator itself, whereas seek computes its play time from
        // the duration field inherited from BaseAnimation.
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame is forwarded to the private onAnimationUpdate, which turns the animated
        // values into a SwapAnimationValue for the listener.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                SwapAnimation.this.onAnimationUpdate(animation);
            }
        });
        int next = guardB + 3;
        guardA = next % 128;
        if (next % 2 != 0) {
            int trap = 64 / 0;
        }
        return valueAnimator;
    }

    // Moves the animator of args[0] to the fraction args[1] of its duration.
    private static Object seek(Object[] args) {
        // args[0] must be a SwapAnimation and args[1] any Number; a wrong type fails with
        // ClassCastException before anything is seeked.
        BaseAnimation baseAnimation = (SwapAnimation) args[0];
        float fraction = ((Number) args[1]).floatValue();
        int unusedParity = 2 % 2;
        if (baseAnimation.animator != null) {
            // The fraction scales the inherited duration into milliseconds, so a fraction of 0.5
            // with a duration of 350 gives a play time of 175.
            long playTime = (long) (fraction * baseAnimation.duration);
            // Seeking happens only after dispatchDisplayHint has installed holders; with no values
            // there is nothing for setCurrentPlayTime to evaluate, so the call is skipped and the
            // instance comes back unchanged.
            if (((ValueAnimator) baseAnimation.animator).getValues() != null
                    && ((ValueAnimator) baseAnimation.animator).getValues().length > 0) {
                int next = guardA + 35;
                guardB = next % 128;
                if (next % 2 == 0) {
                    ((ValueAnimator) baseAnimation.animator).setCurrentPlayTime(playTime);
                    throw null;
                }
                ((ValueAnimator) baseAnimation.animator).setCurrentPlayTime(playTime);
                int following = guardA + 125;
                guardB = following % 128;
                int parity = following % 2;
            }
        }
        // Returned whether or not a seek took place, so callers cannot tell a skipped seek from a
        // done one.
        return baseAnimation;
    }

    /**
     * Installs the two opposing ranges on the existing animator; with a null animator nothing is
     * stored and the hints are not remembered.
     */
    public final SwapAnimation dispatchDisplayHint(int hint, int secondHint) {
        int unusedParity = 2 % 2;
        int next = guardB + 21;
        guardA = next % 128;
        int parity = next % 2;
        if (this.animator != null) {
            int branch = guardB + 95;
            guardA = branch % 128;
            if (branch % 2 != 0) {
                boolean changed = isHintChanged(hint, secondHint);
                int trap = 33 / 0;
                if (!changed) {
                    int unchanged = guardA + 79;
                    guardB = unchanged % 128;
                    int unchangedParity = unchanged % 2;
                    return this;
                }
            } else if (!isHintChanged(hint, secondHint)) {
                int unchanged = guardA + 79;
                guardB = unchanged % 128;
                int unchangedParity = unchanged % 2;
                return this;
            }
            // The hints are stored before the holders are built, so the next call with the same
            // pair is treated as unchanged.
            this.lastHint = hint;
            this.lastSecondHint = secondHint;
            int firstLength = 20 - TextUtils.indexOf("", "", 0, 0);
            Object[] firstName = new Object[1];
            decodeString("",
                    firstLength, firstName);
            // The first holder runs from hint to secondHint, for example 10 to 40, while the
            // second below runs from 40 to 10, so the two coordinates cross and meet at 25 halfway
            // through.
            PropertyValuesHolder firstHolder = createIntHolder(((String) firstName[0]).intern(), hint, secondHint);
            int secondLength = 28 - View.combineMeasuredStates(0, 0);
            Object[] secondName = new Object[1];
            decodeString("",
                    secondLength, secondName);
            // The reversed range gives the coordinate moving the other way; its name has to match
            // the one onAnimationUpdate asks for, or the animated value cannot be found.
            PropertyValuesHolder secondHolder = createIntHolder(((String) secondName[0]).intern(), secondHint,
                    hint);
            ((ValueAnimator) this.animator).setValues(firstHolder, secondHolder);
        }
        int last = guardA + 79;
        guardB = last % 128;
        int lastParity = last % 2;
        return this;
    }

    /**
     * Builds an integer holder keyed by the given property name, which onAnimationUpdate later
     * uses to read the value back.
     */
    private static PropertyValuesHolder createIntHolder(String propertyName, int from, int to) {
        int unusedParity = 2 % 2;
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        // IntEvaluator interpolates linearly between the ends, so 10 to 40 at an interpolated
        // fraction of 0.3 yields 19.
        holder.setEvaluator(new IntEvaluator());
        int next = guardA + 25;
        guardB = next % 128;
        if (next % 2 == 0) {
            int trap = 89 / 0;
        }
        return holder;
    }

    /**
     * Runs on each animator frame and publishes both coordinates through the shared value object.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int unusedParity = 2 % 2;
        int next = guardA + 107;
        guardB = next % 128;
        int parity = next % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is added to 19, so a positive friction gives a length of
        // 20; the resulting name must equal the first holder's name from dispatchDisplayHint.
        int firstLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19;
        Object[] firstName = new Object[1];
        decodeString("",
                firstLength, firstName);
        // getAnimatedValue returns null for a name that has no holder, and unboxing that null
        // would throw NullPointerException, so the two methods must build identical names.
        int coordinate = ((Integer) valueAnimator.getAnimatedValue(((String) firstName[0]).intern())).intValue();
        // View.getDefaultSize with a zero spec gives 0, so this length is 28, the same length used
        // for the reversed holder.
        int secondLength = View.getDefaultSize(0, 0) + 28;
        Object[] secondName = new Object[1];
        decodeString("",
                secondLength, secondName);
        int coordinateReverse = ((Integer) valueAnimator.getAnimatedValue(((String) secondName[0]).intern())).intValue();
        this.value.setCoordinate(coordinate);
        this.value.setCoordinateReverse(coordinateReverse);
        // The listener may be null, in which case the values are still stored in value but no one
        // is told.
        if (this.listener != null) {
            this.listener.onValueUpdated(this.value);
        }
        int last = guardA + 57;
        guardB = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string pairwise through reflectively resolved helpers; result goes to out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        // Works on the text two chars at a time, running 16 rounds on each pair in which each half
        // is mixed with a running sum and a key and passed to a reflective helper; the first
        // length chars of the result go to out[0].
        try {
            int unusedParity = 2 % 2;
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[source.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < source.length) {
                pair[0] = source[cursor.position];
                // Reads the char after the current one, so the source length must be even or this
                // index runs past the end.
                pair[1] = source[cursor.position + 1];
                int next = decodeGuardB + 103;
                decodeGuardA = next % 128;
                int parity = next % 2;
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // so every round mixes the pair with a different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundGuard = decodeGuardA + 31;
                            decodeGuardB = roundGuard % 128;
                            int roundParity = roundGuard % 2;
                            char high = pair[1];
                            char low = pair[0];
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundShiftKey ^ 0x1bf7754750e91380L);
                            int shifted = low >>> 5;
                            char firstKey = SwapAnimation.firstRoundArgKey;
                            char firstResult;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) firstKey;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) high;
                                // The helper Method is looked up once and cached in
                                // LayoutInfo.methodCache under a fixed key; later rounds and later
                                // calls reuse it without reflection.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    Class helperClass = (Class) LayoutInfo.loadClass(3009 - TextUtils.indexOf("", ""),
                                            (char) Color.alpha(0), 30 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte zero = (byte) 0;
                                    byte nameArg = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, nameArg, (byte) nameArg, methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                firstResult = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // The helper's result replaces the second half of the pair and is then
                            // used to mix the first half, so the two calls in a round have to stay
                            // in this order.
                            pair[1] = firstResult;
                            char current = pair[0];
                            int mixedSecond = firstResult + sum
                                    ^ (firstResult << 4) + (char) (int) (secondRoundShiftKey ^ 0x1bf7754750e91380L);
                            int shiftedSecond = firstResult >>> 5;
                            char secondKey = SwapAnimation.secondRoundArgKey;
                            char secondResult;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) secondKey;
                                callArgs[2] = shiftedSecond;
                                callArgs[1] = mixedSecond;
                                callArgs[0] = (int) current;
                                // The same cache key as the first call, so whichever call resolves
                                // the helper first saves the lookup for the other.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    int classIndex = 3008 - TextUtils.lastIndexOf("", '0');
                                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class helperClass = (Class) LayoutInfo.loadClass(classIndex, classKey,
                                            31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte nameArg = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, nameArg, (byte) nameArg, methodName);
                                    method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                secondResult = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds the processed pair is written at the cursor position
                        // before the cursor is moved on.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                Class helperClass = (Class) LayoutInfo.loadClass(TextUtils.indexOf("", "", 0, 0) + 2073,
                                        (char) (Color.green(0) + 55573), 54 - Color.alpha(0));
                                byte zero = (byte) 0;
                                byte nameArg = (byte) (zero + 1);
                                Object[] methodName = new Object[1];
                                decodeName(zero, nameArg, (byte) (nameArg - 1), methodName);
                                method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            // Advances the cursor to the next pair.
                            ((Method) method).invoke(null, callArgs);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Reflective calls wrap helper failures in InvocationTargetException, so the
                    // cause is thrown when there is one to surface the helper's own exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept, so length must not exceed the processed text
            // or the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, up to the caller without a throws clause.
            throw rethrow(thrown);
        }
    }

    private boolean isHintChanged(int hint, int secondHint) {
        int unusedParity = 2 % 2;
        // A different first hint counts as a change at once; identical hints on both sides return
        // false.
        if (this.lastHint != hint) {
            int next = guardA + 97;
            guardB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        if (this.lastSecondHint != secondHint) {
            int next = guardB + 45;
            guardA = next % 128;
            return next % 2 == 0;
        }
        return false;
    }

    static void initKeys() {
        firstRoundArgKey = '\u8c0f';
        secondRoundShiftKey = '\u2ce1';
        firstRoundShiftKey = '\ubeba';
        secondRoundArgKey = '\u155f';
    }

    /**
     * Same delegation as setProgress, seeking this animation through invokeSeek and seek to the
     * given fraction.
     */
    private SwapAnimation seekTo(float f) {
        return (SwapAnimation) invokeSeek(new Object[]{this, f}, 1028700304, -1028700304,
                System.identityHashCode(this));
    }

    // Builds a reflective method name from the name table; result goes to out[0].
    private static void decodeName(byte base, int offset, short start, Object[] out) {
        // Builds the name byte by byte, each new byte being the previous one minus the next table
        // entry, and stores the bytes as a String in out[0].
        int tableIndex = 4 - start * 4;
        int current = offset * 2 + 107;
        byte[] table = nameTable;
        int span = base * 3;
        // The result length is 1 - base * 3, so base 0 gives one byte, and lastIndex is 0 so the
        // loop ends after the first write without reading the table.
        byte[] result = new byte[1 - span];
        int lastIndex = 0 - span;
        int index;
        if (table == null) {
            int previous = tableIndex;
            tableIndex++;
            current = -current + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[tableIndex];
            tableIndex++;
            current = -delta + current;
        }
    }

    static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 74;
    }

    /**
     * The cast to T is unchecked, so any Throwable leaves here without being declared; the
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
