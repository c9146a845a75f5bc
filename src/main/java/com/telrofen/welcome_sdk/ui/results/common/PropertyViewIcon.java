/*
 * Shows one numbered property row, with an index label, a name and a status icon, inside a
 * LinearLayout. Construction inflates the row layout, binds it, and reads an optional index and
 * name from XML attributes. setIndex formats the index with a pattern built at runtime by
 * decryptText, which loads classes and methods by reflection through LayoutInfo and caches them,
 * using decodeName to rebuild the method names. setValue stores the ResultsStatus of a pair, and
 * showIcon draws that status's icon. The static key fields are filled by the static initializer
 * before any text is decoded.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyViewIcon extends LinearLayout {
    private static int keyOffset;
    // Rolling counters that select the branch taken in each method.
    private static int phaseA;
    private static int phaseB;
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Step table read by decodeName; its second entry also seeds the method names that decryptText
     * rebuilds.
     */
    private static byte[] keyBytes;
    /**
     * Passed through a reflective char mapping to give `overlay`, the row width used by
     * decryptText's grid index arithmetic (row * overlay + column).
     */
    private static char overlayKey;
    /**
     * Grid of characters that decryptText maps one char at a time through the same reflective
     * method and then indexes by row and column.
     */
    private static char[] encodedChars;
    static {
        // initKeys runs before the other assignments, so keyBytes is set before any instance can
        // call setIndex.
        initKeys();
        sequenceA = 0;
        sequenceB = 1;
        phaseA = 0;
        phaseB = 1;
        overlayKey = '\u7df3';
        encodedChars = new char[]{};
    }

    /**
     * Set by setValue and read by showIcon, so showIcon needs setValue to have stored a status
     * first.
     */
    private ResultsStatus status;
    private OnboardSdkResultsPropertyViewIconBinding binding;

    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain into this one, so every constructor ends in
        // init.
        init(attrs);
    }

    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        phaseB = (phaseA + 83) % 128;
        // inflate attaches the layout to this view, and the binding is built from that root;
        // setIndex below needs the binding, so these two lines must come first.
        View root = inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this);
        binding = OnboardSdkResultsPropertyViewIconBinding.bind(root);
        // A view built in code has no attrs, so its index and name stay at the layout's defaults
        // until setIndex or setName is called.
        if (attrs != null) {
            phaseB = (phaseA + 9) % 128;
            TypedArray attributes;
            // The branches differ only in the defStyleRes passed (1 or 0) and in the fallback
            // given to getResourceId; in both, a missing index reads as 0, and the name is applied
            // only when the resolved id is nonzero.
            if (phaseB % 2 == 0) {
                attributes = getContext()
                        .obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 1);
                setIndex(attributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
                int nameRes =
                        attributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 1);
                if (nameRes != 0) {
                    binding.tvName.setText(nameRes);
                }
            } else {
                attributes = getContext()
                        .obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
                setIndex(attributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
                int nameRes =
                        attributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
                if (nameRes != 0) {
                    binding.tvName.setText(nameRes);
                }
            }
            // Returns the TypedArray to the framework pool; it must come after both attribute
            // reads.
            attributes.recycle();
            phaseB = (phaseA + 91) % 128;
        }
    }

    public void setIndex(int index) {
        phaseB = (phaseA + 21) % 128;
        // Locale.US keeps the digits ASCII whatever the device locale. The pattern's cipher length
        // is 1 - indexOf("", '0', 0) = 1 - (-1) = 2, and the offset byte is ((priority + 20) >> 6)
        // + 35, which is 35 for a thread priority of 0; intern returns the canonical String
        // instance.
        binding.tvIndex.setText(String.format(Locale.US,
                decryptText("", (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 35),
                        1 - TextUtils.indexOf("", '0', 0), new Object[1]).intern(), index));
        phaseA = (phaseB + 89) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    /**
     * Sets literal text; the int overload below takes a string resource id instead.
     */
    public void setName(String name) {
        phaseA = (phaseB + 75) % 128;
        if (phaseA % 2 != 0) {
            binding.tvName.setText(name);
            throw new NullPointerException();
        }
        binding.tvName.setText(name);
        phaseA = (phaseB + 65) % 128;
    }

    public void setName(int name) {
        phaseB = (phaseA + 65) % 128;
        if (phaseB % 2 == 0) {
            binding.tvName.setText(name);
            throw new NullPointerException();
        }
        binding.tvName.setText(name);
        phaseA = (phaseB + 9) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public void setValue(Pair<String, ResultsStatus> result) {
        phaseB = (phaseA + 17) % 128;
        // Only the status half of the pair is used; the String in result.first is ignored here.
        status = result.second;
        showIcon();
        phaseB = (phaseA + 53) % 128;
    }

    private void showIcon() {
        phaseB = (phaseA + 9) % 128;
        if (phaseB % 2 == 0) {
            binding.ivStatus.setImageResource(status.getIconResId());
            throw new ArithmeticException();
        }
        binding.ivStatus.setImageResource(status.getIconResId());
    }

    /**
     * Fills the static key fields; called once from the static initializer.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 54;
    }

    // Decodes an obfuscated string into resultHolder[0] and returns it.
    private static String decryptText(final String cipherText, final byte offsetKey, final int cipherLength,
            final Object[] resultHolder) {
        // Works in four stages: map the lookup grid through a reflective char method, map
        // overlayKey to the grid width, decode the cipher two chars at a time, then XOR every
        // output char with a constant.
        try {
            char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
            CipherState tracker = new CipherState();
            char[] lookup = encodedChars;
            if (lookup != null) {
                char[] converted = new char[lookup.length];
                for (int i = 0; i < converted.length; i++) {
                    sequenceA = (sequenceB + 7) % 128;
                    Object[] charArgs = {(int) lookup[i]};
                    // The method is cached under a fixed key, so the class is loaded and its name
                    // decoded only on the first call; the overlay step below reuses the same cache
                    // entry.
                    Object charMethod = LayoutInfo.methodCache.get(-2051331786);
                    if (charMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        float complexValue = TypedValue.complexToFloat(0);
                        // Each sign comparison reduces a platform value to -1, 0 or 1 before it is
                        // added to the class-id, key and length arguments.
                        Class<?> cipherClass = (Class<?>) LayoutInfo.loadClass(
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3143,
                                (char) (24490 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 31);
                        // The name seed is the negated second key byte; the start and size passed
                        // to decodeName are one less than the seed.
                        byte nameSeed = (byte) -keyBytes[1];
                        byte nameStart = (byte) (nameSeed - 1);
                        Object[] nameHolder = new Object[1];
                        decodeName(nameSeed, nameStart, nameStart, nameHolder);
                        charMethod = cipherClass.getMethod((String) nameHolder[0], int.class);
                        LayoutInfo.methodCache.put(-2051331786, charMethod);
                    }
                    // The reflective method returns a boxed char, which is unboxed through the
                    // Character cast.
                    converted[i] = (Character) ((Method) charMethod).invoke(null, charArgs);
                }
                lookup = converted;
            }
            Object[] overlayArgs = {(int) overlayKey};
            Object overlayMethod = LayoutInfo.methodCache.get(-2051331786);
            if (overlayMethod == null) {
                int classId = Color.blue(0) + 3143;
                char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24490);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> cipherClass = (Class<?>) LayoutInfo.loadClass(classId, classKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30);
                byte nameSeed = (byte) -keyBytes[1];
                byte nameStart = (byte) (nameSeed - 1);
                Object[] nameHolder = new Object[1];
                decodeName(nameSeed, nameStart, nameStart, nameHolder);
                overlayMethod = cipherClass.getMethod((String) nameHolder[0], int.class);
                LayoutInfo.methodCache.put(-2051331786, overlayMethod);
            }
            char overlay = (Character) ((Method) overlayMethod).invoke(null, overlayArgs);
            char[] output = new char[cipherLength];
            int limit = cipherLength;
            // For an odd length the last char is decoded alone by subtracting offsetKey, leaving
            // an even count for the pair loop. For example, cipherLength 3 gives limit 2:
            // output[2] = cipher[2] - offsetKey, then one pair at positions 0 and 1.
            if (cipherLength % 2 != 0) {
                limit = cipherLength - 1;
                output[limit] = (char) (cipherChars[limit] - offsetKey);
            }
            // Runs the pair loop only when at least one full pair exists.
            if (limit > 1) {
                sequenceB = (sequenceA + 49) % 128;
                for (tracker.position = 0; tracker.position < limit; tracker.position += 2) {
                    tracker.first = cipherChars[tracker.position];
                    tracker.second = cipherChars[tracker.position + 1];
                    // When both chars of a pair are equal, the grid is skipped and each char is
                    // shifted by offsetKey.
                    if (tracker.first == tracker.second) {
                        sequenceA = (sequenceB + 47) % 128;
                        if (sequenceA % 2 != 0) {
                            output[tracker.position] = (char) (tracker.first >>> offsetKey);
                            output[tracker.position] = (char) (tracker.second / offsetKey);
                        } else {
                            output[tracker.position] = (char) (tracker.first - offsetKey);
                            output[tracker.position + 1] = (char) (tracker.second - offsetKey);
                        }
                    } else {
                        // The column method receives the tracker and the grid width. Its result is
                        // compared with tracker.secondColumn, and the branches below read the
                        // tracker's row and column fields to pick grid cells.
                        Object[] columnArgs = {tracker, tracker, (int) overlay, tracker, tracker, (int) overlay,
                                tracker, tracker, (int) overlay, tracker, tracker, (int) overlay, tracker};
                        Object columnMethod = LayoutInfo.methodCache.get(-921220283);
                        if (columnMethod == null) {
                            Class<?> cipherClass = (Class<?>) LayoutInfo.loadClass(
                                    TextUtils.getTrimmedLength("") + 1985,
                                    (char) (37687 - Color.red(0)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 29);
                            byte nameSeed = (byte) (keyBytes[1] + 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(nameSeed, nameSeed, nameSeed, nameHolder);
                            columnMethod = cipherClass.getMethod((String) nameHolder[0], Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(-921220283, columnMethod);
                        }
                        int column = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                        // When the returned column matches secondColumn, a second reflective
                        // method supplies the first char's grid index, and the second char comes
                        // from secondRow and secondColumn.
                        if (column == tracker.secondColumn) {
                            Object[] indexArgs = {tracker, tracker, (int) overlay, (int) overlay, tracker, tracker,
                                    (int) overlay, (int) overlay, tracker, (int) overlay, tracker};
                            Object indexMethod = LayoutInfo.methodCache.get(1951280655);
                            if (indexMethod == null) {
                                indexMethod = ((Class<?>) LayoutInfo.loadClass(
                                        View.resolveSizeAndState(0, 0, 0) + 3340,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        TextUtils.indexOf("", "", 0) + 48))
                                        .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                LayoutInfo.methodCache.put(1951280655, indexMethod);
                            }
                            int value2 = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            int value = tracker.secondRow * overlay + tracker.secondColumn;
                            output[tracker.position] = lookup[value2];
                            output[tracker.position + 1] = lookup[value];
                        } else if (tracker.firstRow == tracker.secondRow) {
                            tracker.firstColumn = (tracker.firstColumn + overlay - 1) % overlay;
                            tracker.secondColumn = (tracker.secondColumn + overlay - 1) % overlay;
                            int value = tracker.firstRow * overlay + tracker.firstColumn;
                            int value2 = tracker.secondRow * overlay + tracker.secondColumn;
                            output[tracker.position] = lookup[value];
                            output[tracker.position + 1] = lookup[value2];
                        } else {
                            int value = tracker.firstRow * overlay + tracker.secondColumn;
                            int value2 = tracker.secondRow * overlay + tracker.firstColumn;
                            output[tracker.position] = lookup[value];
                            output[tracker.position + 1] = lookup[value2];
                        }
                    }
                    sequenceA = (sequenceB + 73) % 128;
                }
            }
            sequenceB = (sequenceA + 71) % 128;
            // The XOR covers the whole output, including the odd tail char decoded before the pair
            // loop.
            for (int i = 0; i < cipherLength; i++) {
                output[i] = (char) (output[i] ^ 13722);
            }
            resultHolder[0] = new String(output);
            return (String) resultHolder[0];
        } catch (Throwable e) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown unchanged when there is one.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Rebuilds a reflective member name from keyBytes.
    private static void decodeName(byte seed, short start, short size, Object[] resultHolder) {
        // Builds a byte array of length 1 - 4 * size. The first byte is 121 - seed, and each later
        // byte adds the next step from keyBytes, starting at start * 3 + 4. For example, size -2
        // gives 9 bytes, and the loop stops once position reaches 8.
        int scaledSize = size * 4;
        int value = 121 - seed;
        int index = start * 3 + 4;
        byte[] source = keyBytes;
        byte[] decoded = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int position = -1;
        // With no step table, the start index and the first value are shifted instead.
        if (source == null) {
            index++;
            value = last + value;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                resultHolder[0] = new String(decoded, 0);
                return;
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
