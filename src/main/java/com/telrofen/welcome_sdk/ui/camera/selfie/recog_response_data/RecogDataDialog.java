/*
 * Shows a dialog with three recognition scores (spoof confidence, blurriness and brightness) and
 * tells the host when it closes. newInstance stores the scores in the fragment's argument Bundle,
 * and onCreate reads them back into fields. onCreateView then formats each score into its label.
 * Bundle keys, the number pattern and the attach error message are all built at runtime by
 * decodeString. decodeString transforms chars with decodeKey and then rewrites each char through
 * methods looked up by reflection and cached in LayoutInfo.methodCache. The host Context must
 * implement RecogDataDialogListener, and onDismiss calls it unless onDetach has already cleared
 * the reference.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.StringDecoderState;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class RecogDataDialog extends DialogFragment {
    /**
     * Byte source that decodeChunk walks, adding one entry per output byte after the first.
     */
    private static byte[] byteTable;
    private static int byteTableSeed;
    /**
     * Mixed with a constant before the initial transform, then passed unchanged to each per-char
     * reflective call.
     */
    private static long decodeKey;

    /**
     * Set in onAttach to the host Context and cleared in onDetach, so it is only non-null while
     * the fragment is attached.
     */
    private RecogDataDialogListener listener;
    private double brightness;
    private double blurriness;
    private double spoofConfidence;

    static {
        initTables();
        initDecodeKey();
    }

    /**
     * Puts the scores into the arguments so they are restored with the fragment. Each value is
     * stored under a key from decodeString, and onCreate must produce the same keys to read them
     * back.
     */
    public static RecogDataDialog newInstance(double spoofConfidence, double blurriness, double brightness) {
        RecogDataDialog recogDataDialog;
        recogDataDialog = new RecogDataDialog();
        Bundle args = new Bundle();
        // The selector passed to decodeString here is the sign of this fraction, reduced to -1, 0
        // or 1 by the nested comparison.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] objects = new Object[1];
        decodeString("", fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, objects);
        String env = ((String) objects[0]).intern();
        // The double is autoboxed to a Double, which is what Bundle.getDouble in onCreate expects
        // to find.
        args.putSerializable(env, spoofConfidence);
        Object[] objects3 = new Object[1];
        decodeString("", ViewConfiguration.getKeyRepeatTimeout() >> 16, objects3);
        String env2 = ((String) objects3[0]).intern();
        args.putSerializable(env2, blurriness);
        Object[] objects2 = new Object[1];
        decodeString("", android.os.Process.myTid() >> 22, objects2);
        String env3 = ((String) objects2[0]).intern();
        args.putSerializable(env3, brightness);
        recogDataDialog.setArguments(args);
        return recogDataDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the dialog is built without newInstance, all three
        // fields stay at 0.0.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            Object[] objects = new Object[1];
            decodeString("", ViewConfiguration.getKeyRepeatDelay() >> 16, objects);
            String env = ((String) objects[0]).intern();
            // Bundle.getDouble returns 0.0 if the key is absent or holds a non-Double value, so a
            // key mismatch with newInstance silently shows zeros instead of failing.
            spoofConfidence = bundle.getDouble(env);
            Bundle bundle2 = getArguments();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] objects2 = new Object[1];
            // The selector is the sign of the timeout, mapped to -1, 0 or 1, minus one.
            decodeString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1, objects2);
            String env2 = ((String) objects2[0]).intern();
            blurriness = bundle2.getDouble(env2);
            Bundle bundle3 = getArguments();
            Object[] objects3 = new Object[1];
            decodeString("", View.MeasureSpec.getMode(0), objects3);
            String env3 = ((String) objects3[0]).intern();
            brightness = bundle3.getDouble(env3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        OnboardSdkDialogRecogDataBinding binding = OnboardSdkDialogRecogDataBinding.inflate(inflater, container);

        // Runs after onCreate, so the fields already hold the argument values or 0.0.
        binding.txtSpoofConfidence.setText(formatLabel(R.string.onboard_sdk_spoof_confidence, spoofConfidence));
        binding.txtBlurriness.setText(formatLabel(R.string.onboard_sdk_blurriness, blurriness));
        binding.txtBrightness.setText(formatLabel(R.string.onboard_sdk_brightness, brightness));

        // Only dismisses the dialog, and the host is then told through onDismiss.
        binding.btnOk.setOnClickListener(v -> dismiss());

        return binding.getRootLayout();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast at attach time, so a host without the callback never reaches the dismiss
        // path.
        if (context instanceof RecogDataDialogListener) {
            listener = (RecogDataDialogListener) context;
        } else {
            Object[] objects = new Object[1];
            decodeString("", TextUtils.getCapsMode("", 0, 0), objects);
            throw new RuntimeException(((String) objects[0]).intern());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference here means a dismiss that arrives after detach does not call
        // back into a detached Activity.
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers dismiss events that come after onDetach.
        if (listener != null) {
            listener.onRecogDataDialogDismissed();
        }
    }

    private String formatLabel(@StringRes int stringResId, double value) {
        String formatted;
        Object[] objects = new Object[1];
        decodeString("", ImageFormat.getBitsPerPixel(0) + 1, objects);
        // The score is formatted with the device's default locale, then inserted as the single
        // argument of the given string resource.
        formatted = getString(stringResId, String.format(Locale.getDefault(), ((String) objects[0]).intern(), value));
        return formatted;
    }

    public interface RecogDataDialogListener {
        void onRecogDataDialogDismissed();
    }

    // Decodes an obfuscated string literal through reflectively resolved helper methods.
    private static void decodeString(String string, int i, Object[] objects) {
        try {
            char[] charArray = string != null ? string.toCharArray() : null;
            StringDecoderState state = new StringDecoderState();
            // The transform's output keeps four leading chars, which act as a rolling XOR source
            // and are left out of the result.
            char[] decoded = StringDecoderState.transform(decodeKey ^ 0xb85c550c90337676L, charArray, i);
            state.index = 4;
            while (state.index < decoded.length) {
                state.position = state.index - 4;
                int index = state.index;
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // index modulo 4, before the reflective call.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long position = state.position;
                long key = decodeKey;
                try {
                    // Resolves the per-char method once through LayoutInfo and caches it under a
                    // fixed id, so later chars and later calls skip class loading and name
                    // building.
                    Object charMethod = LayoutInfo.methodCache.get(685151409);
                    if (charMethod == null) {
                        Class cls = (Class) LayoutInfo.loadClass(1007 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Color.argb(0, 0, 0, 0),
                                80 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeChunk(b, b2, (byte) (b2 - 1), name);
                        charMethod = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        LayoutInfo.methodCache.put(685151409, charMethod);
                    }
                    decoded[index] = (Character) ((Method) charMethod).invoke(null, mixed, position, key);

                    Object advanceMethod = LayoutInfo.methodCache.get(-1730946356);
                    if (advanceMethod == null) {
                        Class cls = (Class) LayoutInfo.loadClass(2891 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 32002),
                                29 - Color.green(0));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] name = new Object[1];
                        decodeChunk(b, b2, b2, name);
                        advanceMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1730946356, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, state, state);
                } catch (Throwable th) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the invoked method's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four leading chars. For example, a 10-char transform result gives a 6-char
            // string.
            objects[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            // Lets checked exceptions escape this method without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    static void initDecodeKey() {
        decodeKey = 2908729419968572380L;
    }

    /**
     * Builds a byte string of length i2*4+1. The first byte starts at 114 minus 2*i, and each
     * later byte adds the next table entry to the previous one. For example, i2 of 0 gives one
     * byte and returns before any table read.
     */
    private static void decodeChunk(short s, int i, int i2, Object[] objects) {
        int lastIndex = i2 * 4;
        byte[] table = byteTable;
        int tableIndex = s * 3 + 4;
        int value = 114 - i * 2;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        // With no table, the start value is increased by the table offset, and the offset moves
        // forward by one before the loop.
        if (table == null) {
            int next = tableIndex;
            next++;
            index = 0;
            value = tableIndex + value;
            tableIndex = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == lastIndex) {
                // This String constructor uses each byte as a char's low eight bits, with the high
                // bits set to zero.
                objects[0] = new String(bytes, 0);
                return;
            }
            byte b = table[tableIndex];
            tableIndex++;
            index = next;
            value = b + value;
        }
    }

    static void initTables() {
        byteTable = new byte[]{};
        byteTableSeed = 91;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
