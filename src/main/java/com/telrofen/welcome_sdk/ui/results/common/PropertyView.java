/*
 * Row view that inflates a layout with index, name, status icon and value fields, and fills them
 * from XML attributes or setters. The index text uses a format string that decodeString assembles
 * at run time through helper methods found by reflection and cached in LayoutInfo.methodCache,
 * whose names decodeName builds from the static table. setValue stores a text and ResultsStatus
 * pair, and showValue renders it, with the status choosing both the icon and the value text color.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyView extends LinearLayout {
    private static byte[] methodNameTable = null;
    private static int methodNameSeed;
    private static long stringKey;
    private String valueText;
    private ResultsStatus status;
    private OnboardSdkResultsPropertyViewBinding binding;

    static {
        methodNameSeed = 0;
        initMethodNameTable();
        stringKey = -8949916893976405604L;
    }

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    // Decodes an obfuscated string literal through reflectively resolved helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            // The first four decoded characters act as a header: each later character is mixed
            // with header character index % 4, so index 5 pairs with index 1.
            char[] decoded = DecodeState.prepare(stringKey ^ 0xb85c550c90337676L, chars, key);
            state.index = 4;
            while (state.index < decoded.length) {
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long seed = stringKey;
                try {
                    Object[] args = {mixed, offset, seed};
                    // The reflective method is found once per process and stored under a fixed
                    // integer key; later characters reuse the cached Method.
                    Object method = LayoutInfo.methodCache.get(685151409);
                    if (method == null) {
                        Class cls = (Class) LayoutInfo.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 1007,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 80);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameLength, (byte) nameLength, name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        LayoutInfo.methodCache.put(685151409, method);
                    }
                    // Invoked statically with the mixed character, its offset past the header and
                    // the shared key; the returned Character replaces the one at this position.
                    decoded[position] = (Character) ((Method) method).invoke(null, args);

                    Object[] stateArgs = {state, state};
                    Object advance = LayoutInfo.methodCache.get(-1730946356);
                    if (advance == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classId = 2892 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 32002);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) LayoutInfo.resolveClass(classId, classKey,
                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameSeed = (byte) (methodNameSeed & 5);
                        byte nameLength = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameLength, (byte) nameLength, name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1730946356, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown instead when
                    // present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The header is dropped; only characters from index 4 on form the result.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initAttributes(AttributeSet attrs) {
        // inflate with this as root attaches the layout's children to this LinearLayout, and the
        // binding is built from that returned view.
        binding = OnboardSdkResultsPropertyViewBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view, this));

        if (null != attrs) {
            TypedArray head = getContext().
                    obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);

            // setIndex only runs here when attributes are given; a missing index attribute shows
            // index 0.
            setIndex(head.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int nameResId = head.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            if (nameResId != 0) {
                binding.tvName.setText(nameResId);
            }
            head.recycle();
        }
    }

    public void setIndex(int index) {
        TextView indexView = binding.tvIndex;
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] format = new Object[1];
        // The key comes from the sign of AudioTrack.getMaxVolume(): 0 when positive, -1 when zero,
        // -2 when negative.
        decodeString("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, format);
        // Locale.US keeps the formatted digits ASCII whatever the device locale; the format gets
        // the index as its only argument.
        indexView.setText(String.format(Locale.US, ((String) format[0]).intern(), Integer.valueOf(index)));
    }

    public void setName(String name) {
        binding.tvName.setText(name);
    }

    public void setName(int nameResId) {
        binding.tvName.setText(nameResId);
    }

    /**
     * value must not be null and its status must not be null, since showValue dereferences status
     * directly.
     */
    public void setValue(Pair<String, ResultsStatus> value) {
        valueText = value.first;
        status = value.second;
        showValue();
    }

    private void showValue() {
        binding.ivStatus.setImageResource(status.getIconResId());
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        binding.tvValue.setText(valueText);
    }

    /**
     * Builds a name into out[0] one byte at a time, each byte adding the next methodNameTable step
     * to the running value, until index reaches last.
     */
    private static void decodeName(int seed, short length, byte start, Object[] out) {
        int value = seed * 2 + 112;
        byte[] table = methodNameTable;
        int count = length * 3;
        int position = 3 - start * 2;
        byte[] nameBytes = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            nameBytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(nameBytes, 0);
                return;
            }
            byte step = table[position];
            index++;
            value += step;
        }
    }

    /**
     * Called from the static initializer; it sets both the table and methodNameSeed, which
     * decodeString reads when resolving its second helper.
     */
    static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameSeed = 203;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown
     * unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
