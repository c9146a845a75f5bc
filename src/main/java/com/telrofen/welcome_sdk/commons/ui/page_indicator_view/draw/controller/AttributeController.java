/*
 * Reads a page indicator's XML attributes and writes clamped, defaulted values into a shared
 * Indicator. applyAttributes packs the controller, context and attribute set into an array for the
 * static readAttributes, which obtains the styled attributes, runs the pager, color, animation and
 * shape readers in that order, then recycles the TypedArray. The shape reader depends on the
 * animation type stored by the animation reader, so that order matters. Default colors are strings
 * rebuilt by decode from static tables through reflective calls whose Method objects are cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.AnimationType;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Orientation;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.RtlMode;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.utils.DensityUtils;

import java.lang.reflect.Method;

public class AttributeController {

    /**
     * Supplies the byte deltas that decodeMethodName subtracts, one per character after the first.
     */
    private static byte[] nameTable = new byte[]{};
    /**
     * Passed through a reflective call in decode to get the key, which serves as the row width of
     * the character table.
     */
    private static char seedChar = '\u7df3';
    /**
     * Character table that decode maps through a reflective call and then indexes as row * key +
     * column.
     */
    private static char[] seedChars = new char[]{};

    /**
     * Target of every setter call made by the readers; the shape reader also reads the animation
     * type back from it.
     */
    private Indicator indicator;

    public AttributeController(Indicator indicator) {
        this.indicator = indicator;
    }

    /**
     * The args array must hold the controller, Context and AttributeSet in that order, since each
     * slot is cast to its type.
     */
    public static Object readAttributes(Object[] args, int token, int negatedToken, int identityHash) {
        AttributeController controller = (AttributeController) args[0];
        Context context = (Context) args[1];
        AttributeSet attrs = (AttributeSet) args[2];

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.onboard_sdk_PageIndicatorView,
                0,
                0);

        // readAnimationSettings must run before readShapeSettings, because the stroke width is
        // zeroed unless the animation type already stored is FILL.
        controller.readPagerSettings(typedArray);
        controller.readColors(typedArray);
        controller.readAnimationSettings(typedArray);
        controller.readShapeSettings(typedArray);

        // Recycled only after all four readers finish, so the TypedArray must not be kept or read
        // after this point.
        typedArray.recycle();
        return null;
    }

    /**
     * Delegates to readAttributes with this controller as the first array element, so the readers
     * fill this instance's Indicator.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        readAttributes(new Object[]{this, context, attrs}, 798553542, -798553542,
                System.identityHashCode(this));
    }

    private void readPagerSettings(TypedArray typedArray) {
        int viewPagerId = typedArray.getResourceId(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_viewPager, View.NO_ID);
        boolean autoVisibility = typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_autoVisibility, true);
        boolean dynamicCount = typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_dynamicCount, false);

        // A count of -1, whether given explicitly or left unset, becomes 3 below; other values are
        // stored as read.
        int count = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_count, -1);

        if (count == -1) {
            count = 3;
        }

        int selectedPosition = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_select, 0);

        // Keeps the selection inside the page range, e.g. count 3 with select 5 gives 2 and select
        // -4 gives 0. With a count of 0 or less only the lower bound applies.
        if (selectedPosition < 0) {
            selectedPosition = 0;

        } else if (count > 0 && (selectedPosition > count - 1)) {
            selectedPosition = count - 1;
        }

        indicator.setViewPagerId(viewPagerId);
        indicator.setAutoVisibility(autoVisibility);
        indicator.setDynamicCount(dynamicCount);
        indicator.setCount(count);
        indicator.setSelectedPosition(selectedPosition);
        // Selected, selecting and last-selected positions all start at the same page.
        indicator.setSelectingPosition(selectedPosition);
        indicator.setLastSelectedPosition(selectedPosition);
    }

    private void readColors(TypedArray typedArray) {
        Object[] unselectedDefault = new Object[1];
        // Fills the slot with the default unselected color string; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid color.
        decode("", (byte) 89, 9, unselectedDefault);
        int unselectedColor =
                typedArray.getColor(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_unselectedColor,
                        Color.parseColor(((String) unselectedDefault[0]).intern()));

        Object[] selectedDefault = new Object[1];
        decode("", (byte) 67, 7, selectedDefault);
        int selectedColor =
                typedArray.getColor(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_selectedColor,
                        Color.parseColor(((String) selectedDefault[0]).intern()));

        indicator.setUnselectedColor(unselectedColor);
        indicator.setSelectedColor(selectedColor);
    }

    /**
     * Stores the animation type the shape reader checks later, so it has to run first.
     */
    private void readAnimationSettings(TypedArray typedArray) {
        boolean interactiveAnimation =
                typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_interactiveAnimation, false);

        long animationDuration =
                typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationDuration, 350);

        // A negative duration becomes 0 rather than being stored.
        if (animationDuration < 0) {
            animationDuration = 0;
        }

        // The raw integer goes through toAnimationType, so values outside 0 to 9 end up as NONE.
        AnimationType animationType =
                toAnimationType(typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationType, AnimationType.NONE.ordinal()));

        // Mapped by toRtlMode, which turns unknown values into AUTO.
        RtlMode rtlMode =
                toRtlMode(typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_rtl_mode, RtlMode.OFF.ordinal()));

        boolean fadeOnIdle =
                typedArray.getBoolean(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_fadeOnIdle, false);

        long idleDuration = typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_idleDuration, 3000);

        indicator.setAnimationDuration(animationDuration);
        indicator.setInteractiveAnimation(interactiveAnimation);
        indicator.setAnimationType(animationType);
        indicator.setRtlMode(rtlMode);
        indicator.setFadeOnIdle(fadeOnIdle);
        indicator.setIdleDuration(idleDuration);
    }

    private void readShapeSettings(TypedArray typedArray) {
        // Only 0 selects HORIZONTAL; any other stored integer selects VERTICAL.
        Orientation orientation =
                typedArray.getInt(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_orientation, Orientation.HORIZONTAL.ordinal()) == 0
                        ? Orientation.HORIZONTAL
                        : Orientation.VERTICAL;

        // getDimension returns pixels as a float and the cast truncates, e.g. 6.7 px becomes 6;
        // negatives are then raised to 0.
        int radius =
                (int) typedArray.getDimension(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_radius, DensityUtils.dpToPx(6));

        if (radius < 0) {
            radius = 0;
        }

        int padding =
                (int) typedArray.getDimension(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_padding, DensityUtils.dpToPx(8));

        if (padding < 0) {
            padding = 0;
        }

        // Clamped to the range 0.3 to 1, e.g. 1.5 becomes 1 and 0.1 becomes 0.3.
        float scaleFactor =
                typedArray.getFloat(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_scaleFactor, 0.7f);

        if (scaleFactor < 0.3f) {
            scaleFactor = 0.3f;

        } else if (scaleFactor > 1) {
            scaleFactor = 1;
        }

        int stroke =
                (int) typedArray.getDimension(R.styleable.onboard_sdk_PageIndicatorView_onboard_sdk_piv_strokeWidth, DensityUtils.dpToPx(1));

        // The stroke never exceeds the radius, e.g. radius 6 with stroke 10 gives 6, and it is
        // then zeroed for every type except FILL.
        if (stroke > radius) {
            stroke = radius;
        }

        if (indicator.getAnimationType() != AnimationType.FILL) {
            stroke = 0;
        }

        indicator.setRadius(radius);
        indicator.setOrientation(orientation);
        indicator.setPadding(padding);
        indicator.setScaleFactor(scaleFactor);
        indicator.setStroke(stroke);
    }

    /**
     * Maps the stored enum integer 0 to 9 onto animation types; anything else falls back to NONE.
     */
    private static AnimationType toAnimationType(int index) {
        switch (index) {
            case 0:
                return AnimationType.NONE;

            case 1:
                return AnimationType.COLOR;

            case 2:
                return AnimationType.SCALE;

            case 3:
                return AnimationType.WORM;

            case 4:
                return AnimationType.SLIDE;

            case 5:
                return AnimationType.FILL;

            case 6:
                return AnimationType.THIN_WORM;

            case 7:
                return AnimationType.DROP;

            case 8:
                return AnimationType.SWAP;

            case 9:
                return AnimationType.SCALE_DOWN;

            default:
                return AnimationType.NONE;
        }
    }

    /**
     * Maps 0, 1 and 2 to ON, OFF and AUTO; any other value also gives AUTO.
     */
    private static RtlMode toRtlMode(int i) {
        switch (i) {
            case 0:
                return RtlMode.ON;

            case 1:
                return RtlMode.OFF;

            case 2:
                return RtlMode.AUTO;

            default:
                return RtlMode.AUTO;
        }
    }

    // Decodes an obfuscated string pairwise through a lookup table and stores the result in out[0].
    private static void decode(String s, byte b, int length, Object[] out) {
        try {
            char[] input = s != null ? s.toCharArray() : null;
            DecodeState state = new DecodeState();

            Object[] charMethodName = new Object[1];
            decodeMethodName((byte) 0, (short) 1, (short) 0, charMethodName);
            Object[] columnMethodName = new Object[1];
            decodeMethodName((byte) 0, (short) 0, (short) 0, columnMethodName);

            // The table is replaced by a copy in which each character has passed through the
            // reflective call, so seedChars itself is left unchanged.
            char[] table = seedChars;
            if (table != null) {
                char[] mappedTable = new char[table.length];
                for (int index = 0; index < table.length; index++) {
                    mappedTable[index] = (Character) invokeCached(-2051331786, 3143, (char) 24490, 31,
                            (String) charMethodName[0], new Class<?>[]{int.class}, (int) table[index]);
                }
                table = mappedTable;
            }

            char key = (Character) invokeCached(-2051331786, 3143, (char) 24490, 31,
                    (String) charMethodName[0], new Class<?>[]{int.class}, (int) seedChar);

            // With an odd length, the last character is shifted by subtracting b on its own and
            // the rest are handled in pairs, e.g. length 9 gives four pairs plus index 8.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - b);
            } else {
                pairLength = length;
            }

            if (pairLength > 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    // A pair of equal characters skips the table and is shifted by b, like the odd
                    // tail.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - b);
                        result[state.position + 1] = (char) (state.secondChar - b);
                    } else {
                        // The call receives the shared state and the key; the branches below
                        // compare its result with state.secondColumn and read the row and column
                        // fields of state.
                        int column = (Integer) invokeCached(-921220283, 1985, (char) 37687, 29,
                                (String) columnMethodName[0],
                                new Class<?>[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class},
                                state, state, (int) key, state, state, (int) key, state, state, (int) key, state,
                                state, (int) key, state);
                        if (column == state.secondColumn) {
                            int firstIndex = (Integer) invokeCached(1951280655, 3340, (char) 0, 48, "",
                                    new Class<?>[]{Object.class, Object.class, int.class, int.class, Object.class,
                                            Object.class, int.class, int.class, Object.class, int.class, Object.class},
                                    state, state, (int) key, (int) key, state, state, (int) key, (int) key, state,
                                    (int) key, state);
                            // Table positions are row * key + column, so key acts as the row
                            // width.
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding key - 1 before the modulo moves each column one step left
                            // without going negative, e.g. key 5 turns column 0 into 4 and column
                            // 3 into 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            result[state.position] = table[state.firstRow * key + state.firstColumn];
                            result[state.position + 1] = table[state.secondRow * key + state.secondColumn];
                        } else {
                            // Different rows and columns: each character takes its own row but the
                            // other one's column.
                            result[state.position] = table[state.firstRow * key + state.secondColumn];
                            result[state.position + 1] = table[state.secondRow * key + state.firstColumn];
                        }
                    }
                    state.position += 2;
                }
            }

            // Applied to every character, including the odd tail and equal pairs, after the table
            // step.
            for (int index = 0; index < length; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // Rethrows whatever failed, checked exceptions included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Resolves a static method through LayoutInfo, caches it under the key and calls it;
    // a failure is rethrown as its cause when it has one.
    private static Object invokeCached(int key, int classId, char classKey, int classLength, String name,
                                       Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // The int key alone identifies the cached Method, so each key must always be used with
            // the same class, name and parameter types.
            Object method = LayoutInfo.methodCache.get(key);
            if (method == null) {
                method = ((Class<?>) LayoutInfo.resolveClass(classId, classKey, classLength))
                        .getMethod(name, parameterTypes);
                LayoutInfo.methodCache.put(key, method);
            }
            // A null receiver means the resolved method must be static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
            // Method.invoke wraps errors in InvocationTargetException; unwrapping passes the
            // callee's own exception to the caller.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw cause;
            }
            throw throwable;
        }
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private static void decodeMethodName(byte size, short valueOffset, short tableOffset, Object[] out) {
        byte[] table = nameTable;
        int index = 4 - tableOffset * 2;
        // Output length is always odd, size * 2 + 1, and the loop reads nameTable length - 1
        // times.
        int length = size * 2 + 1;
        int value = 121 - valueOffset;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            index++;
            value = -value + length;
        }
        // Each byte is the previous one minus the next table delta, and the loop ends as soon as
        // length bytes are written.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // This constructor uses the second argument as the high byte of every char, so
                // each char is just its byte value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = -delta + value;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable leaves without a throws clause;
     * returning RuntimeException lets callers write throw sneakyThrow(t) so the compiler sees the
     * branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
