/*
 * Shows ID verification results. onCreateView inflates the binding and sets the overall status
 * icon. It then takes one of two paths: it hides the score and section titles when a manual check
 * is needed, or it goes through invokeBindResults and bindResults. That second path colours and
 * fills the score text, loads the front and back ID images with Glide and adds one
 * PropertyViewIcon for each entry of the two result maps. Each icon's name and value come from
 * translated-string lookups that take a string produced by decodeString. decodeString maps every
 * character through methods found by reflection and cached in ReflectionHelper.methodCache.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentIdVerificationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class IdVerificationResultsFragment extends Fragment {

    /**
     * Byte table read by buildMethodName; the static initializer fills it through
     * initMethodNameData.
     */
    private static byte[] methodNameBytes = null;
    /**
     * initMethodNameData sets this to 31. Its lowest bit is the first byte passed to
     * buildMethodName when the per-character method is resolved.
     */
    private static int methodNameSeed;
    /**
     * Counters used only by decodeString; each update stores a value from 0 to 127 by taking it
     * modulo 128.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Counters shared by every instance and advanced by several methods; each stored value stays
     * in 0 to 127 because it is taken modulo 128.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * XORed with a fixed constant in decodeString to form the one mask applied to every
     * transformed character value.
     */
    private static long decodeKey;
    /**
     * Set only by newInstance, so a fragment built any other way has null images and results.
     */
    private File backImageFile;
    private File frontImageFile;
    private IdVerificationResults results;
    /**
     * Assigned in onCreateView and read by bindResults and showManualCheckState, so both of them
     * must run after inflation.
     */
    private OnboardSdkResultsFragmentIdVerificationBinding binding;

    static {
        methodNameSeed = 0;
        // Runs after the zero assigned just above, so methodNameSeed ends up as 31.
        initMethodNameData();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        decodeKey = 1296846853584209086L;
    }

    /**
     * Takes the fragment and a Context packed in an array, in that order. The three int arguments
     * are accepted but not read, and the result is the null returned by bindResults.
     */
    public static Object invokeBindResults(Object[] args, int marker, int inverseMarker, int identityHash) {
        return bindResults(args);
    }

    /**
     * The only place that sets the files and results; the default constructor leaves them null.
     */
    public static IdVerificationResultsFragment newInstance(File imagePath, File backImagePath, IdVerificationResults results) {
        int i = 2 % 2;
        IdVerificationResultsFragment fragment = new IdVerificationResultsFragment();
        fragment.frontImageFile = imagePath;
        fragment.backImageFile = backImagePath;
        fragment.results = results;
        // The results can't go in a Bundle: the instance, with its fields, is kept when the activity is recreated.
        fragment.setRetainInstance(true);
        // Advances the shared counter kept in 0 to 127.
        int next = flowSeed + 105;
        flowState = next % 128;
        int parity = next % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int i = 2 % 2;
        int next = flowSeed + 59;
        flowState = next % 128;
        int parity = next % 2;
        View view = (binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, parent))
                .getRoot();
        // With null results, only the inflated layout is returned and no icon, text or image is
        // set.
        if (results != null) {
            int step = flowState + 107;
            flowSeed = step % 128;
            int stepParity = step % 2;
            binding.ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            // Manual-check results skip the score, images and property icons.
            if (!results.isManualCheckNeeded()) {
                // Passes the view's context, which bindResults uses to resolve the status colour.
                invokeBindResults(new Object[]{this, view.getContext()}, -1060993456, 1060993456,
                        System.identityHashCode(this));
                int done = flowState + 87;
                flowSeed = done % 128;
                int doneParity = done % 2;
            } else {
                showManualCheckState();
            }
        }
        return view;
    }

    // Decodes an obfuscated string, character by character, through reflectively resolved helpers.
    private static void decodeString(String encoded, int key, Object[] result) {
        // Works in two passes. The first turns each input character into a long through the
        // three-argument method and masks it. The second narrows each long to a char and calls the
        // two-argument method, which is the only call in that loop that can change state.index. On
        // success, result[0] holds a string as long as the input. A reflection failure is
        // unwrapped to its cause and rethrown unchecked.
        try {
            int i = 2 % 2;
            int next = decodeSeed + 97;
            decodeState = next % 128;
            int parity = next % 2;
            Object chars;
            // A null input leaves chars null, so input.length throws a NullPointerException that
            // the outer catch passes to rethrow.
            if (encoded != null) {
                chars = encoded.toCharArray();
                int step = decodeSeed + 17;
                decodeState = step % 128;
                int stepParity = step % 2;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = input.length;
            // Holds the masked long for each input position until the second pass narrows it to a
            // char.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // Once every position is transformed, state.index is reset so the second pass
                // starts at 0.
                if (state.index >= input.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            result[0] = new String(output);
                            return;
                        }
                        output[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // Resolved methods are cached under a fixed int key, so the class load
                            // and name building run only while that key is missing.
                            Object method = ReflectionHelper.methodCache.get(897521225);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionHelper.loadDecoderClass(
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 2413,
                                        (char) (MotionEvent.axisFromString("") + 1), 30 - TextUtils.indexOf("", ""));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // Size 0 makes the name one byte long, so buildMethodName returns
                                // before it reads the table.
                                buildMethodName(first, second, (byte) (second - 1), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionHelper.methodCache.put(897521225, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeState + 23;
                decodeSeed = step % 128;
                int stepParity = step % 2;
                int index = state.index;
                char c = input[state.index];
                long longValue;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = state;
                    transformArgs[1] = state;
                    transformArgs[0] = (int) c;
                    // The per-character transform is cached under its own key, separate from the
                    // advance method.
                    Object method = ReflectionHelper.methodCache.get(-1248953903);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionHelper.loadDecoderClass(2714 - Color.green(0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 41 - View.MeasureSpec.getMode(0));
                        // With methodNameSeed at 31, first is 1 and second is 0; the name is again
                        // one byte long.
                        byte first = (byte) (methodNameSeed & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) (second - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1248953903, method);
                    }
                    // The reflective call returns a boxed Long, which is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, transformArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The mask is the same for every character, because decodeKey is not changed
                // inside the loop.
                values[index] = longValue ^ (decodeKey ^ 0xac5d80a40efe60b4L);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object method = ReflectionHelper.methodCache.get(897521225);
                    if (method == null) {
                        int classId = 2413 - Color.argb(0, 0, 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionHelper.loadDecoderClass(classId,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                Drawable.resolveOpacity(0, 0) + 30);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) (second - 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionHelper.methodCache.put(897521225, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Goes back to the index check; reaching the break below means a reflective
                    // call failed and error holds its exception.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the underlying cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fills the results view: the score's colour and text, both ID images and the two property
     * lists. It reads the fragment's binding and results, so onCreateView must have inflated the
     * layout and results must be non-null.
     */
    private static Object bindResults(Object[] args) {
        IdVerificationResultsFragment fragment = (IdVerificationResultsFragment) args[0];
        Context context = (Context) args[1];
        int i = 2 % 2;
        int next = flowSeed + 57;
        flowState = next % 128;
        int parity = next % 2;
        fragment.binding.tvOverallStatus.setTextColor(ContextCompat.getColor(context,
                fragment.results.getOverallStatusColorResId()));
        fragment.binding.tvOverallStatus.setText(fragment.results.getOverallScore());
        // Each image gets its own placeholder, shown until Glide finishes loading that file.
        fragment.loadImage(fragment.frontImageFile, R.drawable.onboard_sdk_placeholder_id_front,
                fragment.binding.ivIdFront);
        fragment.loadImage(fragment.backImageFile, R.drawable.onboard_sdk_placeholder_id_back,
                fragment.binding.ivIdBack);
        // Photo security and quality entries go into one container and ID-specific entries into
        // the other, each numbered from 1.
        fragment.addPropertyIcons(fragment.binding.containerPhotoSecurityAndQuality,
                fragment.results.getPhotoSecurityAndQualityMap());
        fragment.addPropertyIcons(fragment.binding.containerIdSpecific, fragment.results.getIdSpecificMap());
        int step = flowSeed + 27;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unreachable = 84 / 0;
        }
        return null;
    }

    /**
     * Loads the file into imageView with rounded corners, skipping both Glide's memory and disk
     * caches so the file is read again on every load. The radius comes from a dimension resource,
     * truncated to int and raised to at least 1. For example, 0.5 truncates to 0 and becomes 1,
     * because RoundedCorners rejects a radius of 0.
     */
    private void loadImage(File file, int placeholder, ImageView imageView) {
        int i = 2 % 2;
        Glide.with(this).load(file).transform(new RoundedCorners(Math.max((int) getResources().getDimension(R.dimen.onboard_sdk_id_corners_rounding_radius), 1))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(placeholder).into(imageView);
        int step = flowSeed + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Adds one icon for each key, in the map's iteration order. The counter advances even when
     * createPropertyIcon returns null, so a skipped key leaves a gap: keys a, b, c with no pair
     * for b give indices 1 and 3.
     */
    private void addPropertyIcons(LinearLayout container, Map<String, Pair<String, ResultsStatus>> iconsDataMap) {
        int i = 2 % 2;
        Iterator<String> it = iconsDataMap.keySet().iterator();
        int indexCounter = 0;
        while (it.hasNext()) {
            int next = flowSeed + 23;
            flowState = next % 128;
            int parity = next % 2;
            String key = it.next();
            indexCounter++;
            PropertyViewIcon view = createPropertyIcon(iconsDataMap, indexCounter, key);
            if (view != null) {
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT for the width and WRAP_CONTENT
                // for the height.
                container.addView(view, -1, -2);
            }
            int step = flowSeed + 109;
            flowState = step % 128;
            int stepParity = step % 2;
        }
    }

    /**
     * Returns null when the key has no pair or the pair's first string is null. Otherwise the
     * icon's name is a translation looked up with the key, and its value pairs a translation of
     * the lower-cased first string with the unchanged status.
     */
    private PropertyViewIcon createPropertyIcon(Map<String, Pair<String, ResultsStatus>> iconsDataMap, int index, String key) {
        int i = 2 % 2;
        int next = flowState + 103;
        flowSeed = next % 128;
        int parity = next % 2;
        Pair<String, ResultsStatus> pair = iconsDataMap.get(key);
        PropertyViewIcon icon = null;
        if (pair == null) {
            int step = flowSeed + 75;
            flowState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        if (pair.first != null) {
            Context context = getContext();
            icon = new PropertyViewIcon(context);
            icon.setIndex(index);
            Context nameContext = getContext();
            float maxVolume = AudioTrack.getMaxVolume();
            // The sign of AudioTrack.getMaxVolume, as -1, 0 or 1, is added to a fixed base to form
            // the decodeString key.
            int nameKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63240;
            Object[] decodedName = new Object[1];
            decodeString("",
                    nameKey, decodedName);
            // intern returns the canonical String instance, and the key is passed as the lookup's
            // last argument.
            icon.setName(ResourceUtils.getTranslatedString(nameContext, ((String) decodedName[0]).intern(), key));
            Context valueContext = getContext();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the process's elapsed CPU time is subtracted from a fixed base to form
            // this key.
            int valueKey = 36008 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decodedValue = new Object[1];
            decodeString("",
                    valueKey, decodedValue);
            String translatedString = ResourceUtils.getTranslatedString(valueContext, ((String) decodedValue[0]).intern(),
                    pair.first.toLowerCase(Locale.US));
            ResultsStatus second = pair.second;
            icon.setValue(new Pair<>(translatedString, second));
        }
        return icon;
    }

    /**
     * Hides the score and both section titles and shows the manual-check notice; the image views
     * and property containers keep their inflated state.
     */
    private void showManualCheckState() {
        int i = 2 % 2;
        int next = flowState + 101;
        flowSeed = next % 128;
        int parity = next % 2;
        binding.tvOverallStatus.setVisibility(View.GONE);
        binding.tvTitlePhotoSecurityAndQuality.setVisibility(View.GONE);
        binding.tvTitleIdSpecific.setVisibility(View.GONE);
        binding.tvManualCheckNeeded.setVisibility(View.VISIBLE);
        int step = flowState + 97;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int unreachable = 41 / 0;
        }
    }

    /**
     * Runs the same binding path as onCreateView but with a caller-supplied context; it needs the
     * binding and results set just as bindResults does.
     */
    private void bindWithContext(Context context) {
        invokeBindResults(new Object[]{this, context}, -1060993456, 1060993456, System.identityHashCode(this));
    }

    // Builds a reflective method name from the name table.
    private static void buildMethodName(int offset, short size, byte start, Object[] result) {
        // The output length is 1 - 2*size and the first byte is 110 - 2*offset. Each later byte
        // adds the next table entry to the previous byte.
        int length = 1 - size * 2;
        int value = 110 - offset * 2;
        byte[] source = methodNameBytes;
        int position = start + 4;
        byte[] out = new byte[length];
        int count;
        if (source == null) {
            value += position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            int nextCount = count + 1;
            out[count] = (byte) value;
            if (nextCount == length) {
                // The deprecated String(byte[], int) constructor uses each byte as a character's
                // low 8 bits, with 0 as the high byte.
                result[0] = new String(out, 0);
                return;
            }
            value = source[position] + value;
            count = nextCount;
        }
    }

    /**
     * Called from the static initializer. The table is set empty, and the one-byte names built in
     * this class return before reading it.
     */
    static void initMethodNameData() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 31;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased, and the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
