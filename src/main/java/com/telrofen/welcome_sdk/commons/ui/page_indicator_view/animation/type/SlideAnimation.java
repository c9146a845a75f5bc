/*
 * Drives one integer coordinate from a start value to an end value with a ValueAnimator and
 * reports each frame to the update listener through a single reused SlideAnimationValue.
 * createAnimator goes through invokeCreate and createAnimatorFromArgs to createValueAnimator,
 * which builds a 350 ms accelerate-decelerate animator whose frames arrive in onAnimationUpdate.
 * with stores new endpoints and installs a fresh PropertyValuesHolder on the inherited animator
 * only when the pair changed, and setProgress seeks that animator to a fraction of the duration.
 * The holder and the per-frame lookup both take their property name from resolveString, so the two
 * sides use the same key. The static counters are shared by every instance and advanced on most
 * calls.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;

import java.lang.reflect.Method;

public class SlideAnimation extends BaseAnimation {


    /**
     * Both start at -1, so the first with call counts as a change unless it passes exactly (-1,
     * -1).
     */
    private int fromValue = -1;
    private int toValue = -1;

    /**
     * One instance is reused for every frame, so a listener that keeps the reference sees it
     * overwritten on the next update.
     */
    private SlideAnimationValue value = new SlideAnimationValue();

    public SlideAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Does nothing to the animator when it is null or when isChanged reports the same pair, so
     * repeated calls with identical endpoints keep the current holder and play position.
     */
    public final SlideAnimation with(int fromValue, int toValue) {
        int i = 2 % 2;
        int step;
        int parity;
        if (animator != null) {
            step = stateIndex + 33;
            stateCounter = step % 128;
            parity = step % 2;
            if (isChanged(fromValue, toValue)) {
                step = stateCounter + 113;
                stateIndex = step % 128;
                this.fromValue = fromValue;
                this.toValue = toValue;

                // The holder reads fromValue and toValue, so the two fields must be assigned
                // before it is built.
                PropertyValuesHolder holder = createValuesHolder();
                ((ValueAnimator) animator).setValues(holder);
                step = stateIndex + 27;
                stateCounter = step % 128;
                parity = step % 2;
            }
        }
        step = stateCounter + 83;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            int crash = 21 / 0;
        }

        return this;
    }

    /**
     * Delegates to applyFraction, which seeks the animator instead of starting it.
     */
    @Override
    public final BaseAnimation setProgress(float amount) {
        int i = 2 % 2;
        int step = stateCounter + 119;
        stateIndex = step % 128;
        int parity = step % 2;
        SlideAnimation applyFraction = applyFraction(amount);
        if (parity == 0) {
            int crash = 85 / 0;
        }
        return applyFraction;
    }

    /**
     * The animator gets no values here; with must later install a holder before frames carry a
     * coordinate.
     */
    private ValueAnimator createValueAnimator() {
        int i = 2 % 2;
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each frame is routed to onAnimationUpdate, which reads the holder's value under the
        // resolved property name.
        valueAnimator.addUpdateListener(this::onAnimationUpdate);
        int step = stateCounter + 25;
        stateIndex = step % 128;
        int parity = step % 2;

        return valueAnimator;
    }

    /**
     * Seeks only when the animator exists and already has at least one values holder, so calling
     * this before with leaves the animator untouched.
     */
    private SlideAnimation applyFraction(float fraction) {
        int i = 2 % 2;
        int step = stateCounter + 99;
        stateIndex = step % 128;
        int parity = step % 2;
        if (animator != null) {
            step = stateCounter + 53;
            stateIndex = step % 128;
            parity = step % 2;
            // Converts the fraction into milliseconds; for example, a duration of 350 and a
            // fraction of 0.5 give (long) 175.0 = 175.
            long playTime = (long) (duration * fraction);
            Object[] values = ((ValueAnimator) animator).getValues();
            if (values != null) {
                step = stateIndex + 61;
                stateCounter = step % 128;
                parity = step % 2;
                if (values.length > 0) {
                    step = stateCounter + 37;
                    stateIndex = step % 128;
                    parity = step % 2;
                    ((ValueAnimator) animator).setCurrentPlayTime(playTime);
                }
            }
        }
        step = stateCounter + 75;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    private PropertyValuesHolder createValuesHolder() {
        int i = 2 % 2;
        Object[] objArr = new Object[1];
        resolveString(new int[]{}, false, "", objArr);
        // The name is interned so that it matches the string used in onAnimationUpdate, and the
        // holder animates from fromValue to toValue.
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(((String) objArr[0]).intern(), fromValue, toValue);
        // IntEvaluator interpolates linearly between the two ints; the accelerate-decelerate
        // easing is applied to the fraction before it reaches the evaluator.
        ofInt.setEvaluator(new IntEvaluator());
        int step = stateCounter + 33;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ofInt;
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = 2 % 2;
        int step = stateCounter + 111;
        stateIndex = step % 128;
        int parity = step % 2;
        Object[] objArr = new Object[1];
        resolveString(new int[]{}, false, "", objArr);
        // The cast to Integer holds because the holder was built with ofInt under the same
        // resolved name.
        int intValue = ((Integer) valueAnimator.getAnimatedValue(((String) objArr[0]).intern())).intValue();
        value.setCoordinate(intValue);
        // The coordinate is stored even when no listener is set, so value always holds the latest
        // frame.
        if (listener != null) {
            step = stateIndex + 89;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                listener.onValueUpdated(value);
                throw null;
            }
            listener.onValueUpdated(value);
            step = stateIndex + 25;
            stateCounter = step % 128;
            parity = step % 2;
        }
    }

    /**
     * Returns true if either endpoint differs from the stored pair; for example, with (0, 40)
     * stored, (0, 40) gives false and (0, 60) gives true.
     */
    private boolean isChanged(int fromValue, int toValue) {
        int i = 2 % 2;
        int step = stateCounter + 25;
        int next = step % 128;
        stateIndex = next;
        int parity = step % 2;
        if (fromValue == this.fromValue) {
            return toValue != this.toValue;
        }
        next += 43;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Shared static counters advanced modulo 128 by resolveString; they are separate from
     * stateCounter and stateIndex.
     */
    private static int callCounterA = 0;
    private static int callCounterB = 1;

    // Decodes a string from the shared character table using the given offsets, mask, reversal and adjustment.
    private static void resolveString(int[] params, boolean reverse, String mask, Object[] result) {
        try {
            int i = 2 % 2;
            int step = callCounterB + 21;
            callCounterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int parity;
            // The mask selects, per character, which of two reflected transforms is applied; with
            // a null mask that step is skipped.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            Approval approval = new Approval();
            // params holds, in order, the start offset in the table, the character count, the
            // adjustment amount and the rotation amount.
            int start = params[0];
            int count = params[1];
            int adjust = params[2];
            int rotation = params[3];
            // When a table is present, every char is first mapped through a reflected
            // single-argument method, and the copy is taken from the mapped table.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                int position = 0;
                while (position < length) {
                    step = callCounterB + 91;
                    callCounterA = step % 128;
                    parity = step % 2;
                    char decodedChar;
                    try {
                        Object[] args = {(int) table[position]};
                        // Reflected methods are looked up once per integer key in
                        // LayoutInfo.methodCache; on a miss the class comes from
                        // LayoutInfo.resolveClass and the method name from buildString, and the
                        // method is then cached.
                        Object method = LayoutInfo.methodCache.get(796015040);
                        if (method == null) {
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(
                                    3039 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) KeyEvent.normalizeMetaState(0), 29 - View.getDefaultSize(0, 0));
                            byte low = (byte) 0;
                            byte high = (byte) (low + 5);
                            Object[] name = new Object[1];
                            buildString(low, high, (byte) (high - 5), name);
                            method = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(796015040, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the invocation wrapper so that the exception thrown inside the
                        // target method is the one that propagates.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decoded[position] = decodedChar;
                    position++;
                    step = callCounterB + 85;
                    callCounterA = step % 128;
                    parity = step % 2;
                }
                table = decoded;
            }
            // Copies count chars starting at start, so start + count must not exceed the table
            // length.
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            if (maskBytes != null) {
                char[] masked = new char[count];
                approval.index = 0;
                // Each output char is computed from the current input char and the previous output
                // char, so the transform is chained; the first char is paired with '\0'.
                char previous = '\0';
                // approval.index is not incremented in this loop body, so moving to the next char
                // depends on the reflected call that receives approval.
                while (approval.index < count) {
                    int target = approval.index;
                    char current = chars[approval.index];
                    char maskedChar;
                    if (maskBytes[approval.index] == 1) {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = LayoutInfo.methodCache.get(297032070);
                            if (method == null) {
                                int classId = 1856 - Color.green(0);
                                char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                long uptime = SystemClock.uptimeMillis();
                                Class<?> type = (Class<?>) LayoutInfo.resolveClass(classId, classKey,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 54);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                buildString(low, high, (byte) (high - 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                LayoutInfo.methodCache.put(297032070, method);
                            }
                            maskedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        masked[target] = maskedChar;
                        step = callCounterB + 123;
                        callCounterA = step % 128;
                        parity = step % 2;
                    } else {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = LayoutInfo.methodCache.get(1622988504);
                            if (method == null) {
                                int classId = android.os.Process.getGidForName("") + 3069;
                                char classKey = (char) Color.red(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> type = (Class<?>) LayoutInfo.resolveClass(classId, classKey,
                                        46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte low = (byte) 0;
                                byte high = (byte) (low + 3);
                                Object[] name = new Object[1];
                                buildString(low, high, (byte) (high - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                LayoutInfo.methodCache.put(1622988504, method);
                            }
                            maskedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        masked[target] = maskedChar;
                    }
                    // The char just written becomes the previous char for the next position.
                    previous = masked[approval.index];
                    try {
                        Object[] args = {approval, approval};
                        Object method = LayoutInfo.methodCache.get(497798722);
                        if (method == null) {
                            Class<?> type = (Class<?>) LayoutInfo.resolveClass(View.getDefaultSize(0, 0) + 2920,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.getOffsetBefore("", 0) + 30);
                            byte low = (byte) 0;
                            byte high = low;
                            Object[] name = new Object[1];
                            buildString(low, high, high, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(497798722, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    step = callCounterB + 67;
                    callCounterA = step % 128;
                    parity = step % 2;
                }
                chars = masked;
            }
            // Rotates left by rotation; for example, count 5 and rotation 2 give split 3, turning
            // "abcde" into "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the working chars, for example "abc" into "cba".
            if (reverse) {
                char[] reversed = new char[count];
                approval.index = 0;
                while (approval.index < count) {
                    step = callCounterB + 19;
                    callCounterA = step % 128;
                    parity = step % 2;
                    reversed[approval.index] = chars[count - approval.index - 1];
                    approval.index++;
                }
                chars = reversed;
            }
            // On each pass, the parity of the updated counter chooses between subtracting
            // params[2] and moving on, or shifting right by params[3] and doubling the index.
            if (adjust > 0) {
                step = callCounterA + 43;
                callCounterB = step % 128;
                parity = step % 2;
                approval.index = 0;
                while (approval.index < count) {
                    step = callCounterA + 115;
                    callCounterB = step % 128;
                    if (step % 2 != 0) {
                        chars[approval.index] = (char) (chars[approval.index] - params[2]);
                        approval.index++;
                    } else {
                        chars[approval.index] = (char) (chars[approval.index] >> params[3]);
                        approval.index <<= 1;
                    }
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without being wrapped or
            // declared.
            throw rethrow(thrown);
        }
    }

    /**
     * key, negatedKey and hash are not used; only args is forwarded.
     */
    public static Object invokeCreate(Object[] args, int key, int negatedKey, int hash) {
        return createAnimatorFromArgs(args);
    }

    /**
     * args[0] must be a SlideAnimation, otherwise the cast fails.
     */
    private static Object createAnimatorFromArgs(Object[] args) {
        SlideAnimation animation = (SlideAnimation) args[0];
        int i = 2 % 2;
        int step = stateCounter + 65;
        stateIndex = step % 128;
        int parity = step % 2;
        Object object = animation.createValueAnimator();
        step = stateIndex + 19;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 36 / 0;
        }
        return object;
    }

    private static int stateCounter = 0;

    private static int stateIndex = 1;

    /**
     * Set by initCharTable during class initialization, after initTables.
     */
    private static char[] charTable;

    private static int tableSize;

    private static byte[] bytesTable;

    // Builds a reflected method name from the byte table.
    private static void buildString(byte seed, short first, short second, Object[] result) {
        // With a seed of 0, as every caller passes, the byte array has length 1 and last is 0, so
        // the loop writes one byte and returns before reading the table.
        int value = 116 - first;
        int index = 4 - second * 2;
        int scaled = seed * 3;
        byte[] table = bytesTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The hibyte-0 String constructor maps each byte to a char with its high byte
                // cleared.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
            position = nextPosition;
        }
    }

    static {
        // initTables must run before the counters are reset and before initCharTable, so both
        // tables exist before the first resolveString or buildString call.
        initTables();
        callCounterA = 0;
        callCounterB = 1;
        stateCounter = 0;
        stateIndex = 1;
        initCharTable();
        int step = stateCounter + 15;
        stateIndex = step % 128;
        int parity = step % 2;
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    @Override
    public final Animator createAnimator() {
        // The instance is passed as the first array element because createAnimatorFromArgs reads
        // it from args[0].
        return (Animator) invokeCreate(new Object[]{this}, 135789519, -135789519, System.identityHashCode(this));
    }

    static void initTables() {
        bytesTable = new byte[]{};
        tableSize = 47;
    }

    /**
     * The generic cast is erased at runtime, so the original throwable is rethrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
