/*
 * Animates a pair of colours for the page indicator on a 350 ms accelerate-decelerate
 * ValueAnimator. One channel runs from startColor to endColor and a reverse channel runs from
 * endColor to startColor, and both are interpolated by ArgbEvaluator. setColors rebuilds the two
 * PropertyValuesHolders only when a colour changed. On every frame, onAnimationUpdate reads both
 * channels by property name, writes them into one reused ColorAnimationValue and hands that object
 * to the listener. Property names and the names of reflected helper methods are built at runtime
 * by decode and decodeName, and each resolved Method is cached in ReflectionCache.methodCache
 * under a fixed integer key.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

import java.lang.reflect.Method;

public class ColorAnimation extends BaseAnimation {

    /**
     * Byte deltas read by decodeName; assigned by initNameTable in the static initializer.
     */
    private static byte[] nameTable;
    /**
     * Its low four bits become the offset for one decodeName call; with the seed of 195 that gives
     * 195 & 0xf = 3.
     */
    private static int nameTableSeed;
    /**
     * keyChar, keyInt and keyLong are each XORed with a fixed 64-bit mask and folded into every
     * character that decode produces; initKeys assigns them.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int callCounterD;
    private static int callCounterC;
    /**
     * The same instance is mutated and passed to the listener on every frame; its initializer runs
     * after the super constructor, so it is still null while createAnimator executes.
     */
    private ColorAnimationValue colorValue = new ColorAnimationValue();
    /**
     * The last colours accepted by setColors; both start at 0, so setColors(0, 0) on a new
     * instance installs no values.
     */
    int startColor;
    int endColor;

    static {
        nameTableSeed = 0;
        // The table and the keys must be assigned before any decode or decodeName call can run.
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        callCounterD = 0;
        callCounterC = 1;
        initKeys();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0');
        TypedValue.complexToFloat(0);
        Color.alpha(0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        int i = callCounterC + 31;
        callCounterD = i % 128;
        if (i % 2 != 0) {
            int i1 = 8 / 0;
        }
    }

    // Moves the animator to the given fraction of its duration; args are {animation, progress}.
    public static Object dispatchProgress(Object[] args, int i, int i1, int i2) {
        BaseAnimation animation = (ColorAnimation) args[0];
        float progress = ((Number) args[1]).floatValue();
        int i3 = 2 % 2;
        if (animation.animator != null) {
            int i4 = callCounterC + 11;
            callCounterD = i4 % 128;
            int i5 = i4 % 2;
            // The cast truncates toward zero; for example, progress 0.5 with the 350 ms default
            // gives a play time of 175 ms.
            long playTime = (long) (progress * animation.duration);
            // Seeking happens only after setColors has installed values; before that, getValues()
            // is null and the call is skipped.
            if (((ValueAnimator) animation.animator).getValues() != null
                    && ((ValueAnimator) animation.animator).getValues().length > 0) {
                ((ValueAnimator) animation.animator).setCurrentPlayTime(playTime);
            }
        }
        int i4 = callCounterD + 111;
        callCounterC = i4 % 128;
        int i5 = i4 % 2;
        // Returns the instance taken from args[0], which lets callers chain calls.
        return animation;
    }

    @Override
    public Animator createAnimator() {
        int i = 2 % 2;
        int i1 = callCounterD + 123;
        callCounterC = i1 % 128;
        int i2 = i1 % 2;
        ValueAnimator valueAnimator = createValueAnimator();
        int i3 = callCounterC + 59;
        callCounterD = i3 % 128;
        int i4 = i3 % 2;
        return valueAnimator;
    }

    @Override
    public final BaseAnimation setProgress(float f) {
        int i = 2 % 2;
        int i1 = callCounterD + 107;
        callCounterC = i1 % 128;
        int i2 = i1 % 2;
        Object[] args = {this, f};
        ColorAnimation animation;
        if (i2 == 0) {
            animation = (ColorAnimation) dispatchProgress(args, 205764188, -205764188, System.identityHashCode(this));
            int i3 = 21 / 0;
        } else {
            animation = (ColorAnimation) dispatchProgress(args, 205764188, -205764188, System.identityHashCode(this));
        }
        int i3 = callCounterC + 33;
        callCounterD = i3 % 128;
        int i4 = i3 % 2;
        return animation;
    }

    public ColorAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    public ValueAnimator createValueAnimator() {
        int i = 2 % 2;
        ValueAnimator valueAnimator = new ValueAnimator();
        // Fixed at 350 ms here; a later setDuration on the base class overrides it.
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The method reference binds this instance, so every animation frame reaches
        // onAnimationUpdate.
        valueAnimator.addUpdateListener(this::onAnimationUpdate);
        int i1 = callCounterC + 21;
        callCounterD = i1 % 128;
        int i2 = i1 % 2;
        return valueAnimator;
    }

    public final ColorAnimation setColors(int startColor, int endColor) {
        int i = 2 % 2;
        int i1 = callCounterC + 115;
        callCounterD = i1 % 128;
        int i2 = i1 % 2;
        // Values are rebuilt only when an animator exists and at least one colour differs from the
        // stored pair.
        if (animator != null && isColorChanged(startColor, endColor)) {
            int i3 = callCounterD + 35;
            callCounterC = i3 % 128;
            int i4 = i3 % 2;
            this.startColor = startColor;
            this.endColor = endColor;
            // Both holders are installed together, so each frame carries both the forward and the
            // reverse property that onAnimationUpdate reads.
            PropertyValuesHolder holder = createColorHolder(false);
            PropertyValuesHolder reverseHolder = createColorHolder(true);
            ((ValueAnimator) animator).setValues(holder, reverseHolder);
            int i5 = callCounterC + 45;
            callCounterD = i5 % 128;
            int i6 = i5 % 2;
        }
        return this;
    }

    /**
     * With reverse false it builds a holder from startColor to endColor under one decoded name;
     * with reverse true it builds one from endColor to startColor under a second name.
     */
    final PropertyValuesHolder createColorHolder(boolean reverse) {
        int i = 2 % 2;
        String propertyName;
        int fromColor;
        int toColor;
        if (reverse) {
            int i1 = callCounterC + 43;
            callCounterD = i1 % 128;
            Object decoded;
            if (i1 % 2 != 0) {
                char c = (char) (ViewConfiguration.getTouchSlop() - 103);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The three-way comparison yields -1, 0 or 1, which offsets the fixed int key
                // passed to decode.
                int i2 = (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1) - 1330810459;
                Object[] out = new Object[1];
                decode("", c, i2, "\0\0\0\0", "", out);
                decoded = out[0];
            } else {
                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1330810459;
                Object[] out = new Object[1];
                decode("", c, i2, "\0\0\0\0", "", out);
                decoded = out[0];
            }
            propertyName = ((String) decoded).intern();
            fromColor = this.endColor;
            toColor = this.startColor;
        } else {
            char c = (char) (50982 - KeyEvent.keyCodeFromString(""));
            int i1 = 761244852 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decode("", c, i1, "\0\0\0\0", "", out);
            propertyName = ((String) out[0]).intern();
            fromColor = this.startColor;
            toColor = this.endColor;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, fromColor, toColor);
        // ArgbEvaluator blends each ARGB channel on its own. A plain integer mean of 0xFF000000
        // and 0xFFFFFFFF would be 0xFF800000, which changes only the red channel.
        holder.setEvaluator(new ArgbEvaluator());
        int i1 = callCounterD + 47;
        callCounterC = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return holder;
    }

    // Decodes an obfuscated string into out[0]; helper methods are looked up by reflection and cached.
    private static void decode(String data, char charKey, int intKey, String table, String key, Object[] out) {
        try {
            int i1 = 2 % 2;
            Object keySource;
            if (key != null) {
                int i2 = decodeCounterB + 17;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                keySource = key.toCharArray();
            } else {
                keySource = key;
            }
            // The key, table and data strings become char arrays; the loop below reads and mutates
            // copies of the key and table.
            char[] keyChars = (char[]) keySource;
            Object tableSource;
            if (table != null) {
                int i2 = decodeCounterA + 5;
                decodeCounterB = i2 % 128;
                if (i2 % 2 == 0) {
                    tableSource = table.toCharArray();
                    int i3 = 38 / 0;
                } else {
                    tableSource = table.toCharArray();
                }
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // charKey is folded into the first key character and intKey is added to the third
            // table character before the loop starts.
            keyCopy[0] ^= charKey;
            tableCopy[2] += (char) intKey;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.position = 0;
            // Produces one output character per data character; DecodeState carries the position
            // and an intermediate value between the reflected helper calls.
            while (state.position < dataLength) {
                try {
                    Object[] firstArgs = {state};
                    // Each of the four helpers is resolved once. On a cache miss, its class comes
                    // from ReflectionCache.loadClass and its name from decodeName, and the Method
                    // is then stored under its fixed key.
                    Object firstMethod = ReflectionCache.methodCache.get(-1796422443);
                    if (firstMethod == null) {
                        int i2 = 558 - Drawable.resolveOpacity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(i2,
                                (char) (41361 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionChild(0L) + 58);
                        byte b = (byte) nameTable.length;
                        byte b1 = (byte) (b - 4);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1796422443, firstMethod);
                    }
                    int tableIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methodCache.get(1273917515);
                    if (secondMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass(1307 - View.resolveSize(0, 0),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 6705),
                                29 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 7, b, (byte) b, name);
                        secondMethod = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1273917515, secondMethod);
                    }
                    int keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // Uses position % 4, so this step cycles through the first four key
                    // characters.
                    int mixed = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object[] thirdArgs = {state, mixed, (int) tableChar};
                    Object thirdMethod = ReflectionCache.methodCache.get(2143572733);
                    if (thirdMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(3069
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (-1 - android.os.Process.getGidForName("")),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45);
                        byte b = (byte) (nameTableSeed & 0xf);
                        byte b1 = (byte) (b - 3);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        thirdMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(2143572733, thirdMethod);
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);

                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    Object[] fourthArgs = {mixedKey, (int) tableValue};
                    Object fourthMethod = ReflectionCache.methodCache.get(1369548521);
                    if (fourthMethod == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2207,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                29 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        fourthMethod = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1369548521, fourthMethod);
                    }
                    char charValue = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);

                    // The table and key copies are updated in place, so every output character
                    // depends on the steps before it.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.value;
                    int position = state.position;
                    char dataChar = dataChars[state.position];
                    // Each output character is the updated key character XORed with the data
                    // character and the three masked static keys, truncated to a char.
                    result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar
                            ^ (keyLong ^ 0xc530b4e3c066ac65L)
                            ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                    state.position++;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception; rethrowing the cause surfaces the
                    // helper's own throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true when either argument differs from the stored colour of the same role.
     */
    private boolean isColorChanged(int start, int end) {
        int i2 = 2 % 2;
        if (startColor != start) {
            int i3 = callCounterC + 115;
            callCounterD = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        if (endColor != end) {
            int i3 = callCounterC + 41;
            int i4 = callCounterD = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 55;
            callCounterC = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on every frame. It must decode the same two names that createColorHolder used, or
     * getAnimatedValue returns null and unboxing it to int throws.
     */
    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = 2 % 2;
        int i1 = callCounterD + 101;
        callCounterC = i1 % 128;
        int i2 = i1 % 2;
        char c = (char) (50982 - View.resolveSize(0, 0));
        int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 761244853;
        Object[] colorName = new Object[1];
        decode("", c, i3, "\0\0\0\0", "", colorName);
        int color = ((Integer) valueAnimator.getAnimatedValue(((String) colorName[0]).intern())).intValue();
        char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i4 = TextUtils.lastIndexOf("", '0', 0, 0) - 1330810457;
        Object[] reverseName = new Object[1];
        decode("", c1, i4, "\0\0\0\0", "", reverseName);
        int colorReverse = ((Integer) valueAnimator.getAnimatedValue(((String) reverseName[0]).intern())).intValue();
        // Because the shared instance is overwritten on the next frame, a listener that keeps
        // colours must copy them.
        colorValue.setColor(color);
        colorValue.setColorReverse(colorReverse);
        if (listener != null) {
            int i5 = callCounterC + 37;
            callCounterD = i5 % 128;
            int i6 = i5 % 2;
            listener.onValueUpdated(colorValue);
            int i7 = callCounterC + 93;
            callCounterD = i7 % 128;
            int i8 = i7 % 2;
        }
    }

    static void initKeys() {
        keyLong = -4237688359077106587L;
        keyInt = -1067013019;
        keyChar = '\u2678';
    }

    /**
     * Seeks the same way setProgress does, through dispatchProgress with this object and a boxed
     * Float.
     */
    private ColorAnimation applyProgress(float f) {
        return (ColorAnimation) dispatchProgress(new Object[]{this, Float.valueOf(f)}, 205764188, -205764188,
                System.identityHashCode(this));
    }

    // Builds a method name from the name table into out[0].
    private static void decodeName(byte offset, int count, int start, Object[] out) {
        // Output length is count * 3 + 1; for example, count 2 yields 7 bytes. The first byte is
        // 105 - offset, and each later byte subtracts the next table entry, starting at index 4 -
        // start * 3.
        byte[] table = nameTable;
        int index = 4 - start * 3;
        int length = count * 3 + 1;
        int value = 105 - offset;
        byte[] bytes = new byte[length];
        int pos;
        // With no table, the index and the starting value are shifted by the initial index before
        // the loop.
        if (table == null) {
            int next = index;
            next++;
            value += -index;
            index = next;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (++pos == length) {
                // This String constructor sets each char's high byte to 0, so every byte maps to
                // one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Called first in the static initializer, so the table is in place before decodeName can run.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 195;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a type parameter lets any Throwable, checked or not, be thrown
        // from a method without declaring it.
        throw (T) thrown;
    }
}
