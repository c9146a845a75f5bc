/*
 * Chooses a preview and picture size pair for the legacy android.hardware.Camera API, and adds
 * helpers for sensor orientation, autofocus support, guarded reading and writing of camera
 * parameters, and a layout-driven scale callback. selectPreviewSize is the entry point: it decides
 * whether width and height must be swapped, asks getCandidateSizes for preview/picture pairs that
 * share an aspect ratio, and lets pickClosestSize rank them with computeFitScore. Every log text
 * is produced at run time by decodeString, which reads the character table built in the static
 * initializer and calls methods it finds by reflection and caches in LayoutInfo.methodCache. The
 * static counter pairs are shared mutable state: most methods update them, and in several methods
 * their parity picks a branch, so one call can behave differently depending on which calls came
 * before it.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class CameraPreviewUtils {
    /**
     * Key bytes that decodeName indexes while it builds a method name; initNameKey sets it to an
     * empty array before any lookup runs.
     */
    private static byte[] nameKey = null;
    private static int nameKeySeed = 0;
    /**
     * decodeString adds a constant to decodeCounter and stores the sum mod 128 in decodeToggle.
     * With non-negative starting values, both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Shared by most methods: each one adds a constant to one of these fields and stores the sum
     * mod 128 in the other. In several methods the parity of that sum chooses a branch, so results
     * can depend on the order of earlier calls.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Source characters for decodeString, which reads them at offset plus or minus the cursor
     * position, so every offset and length a caller passes must stay inside this table.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * Used only by the layout listener in listenForPreviewScale, which reads layoutCounter and
     * writes layoutToggle.
     */
    private static int layoutToggle = 1;
    private static int layoutCounter;

    static {
        try {
            // Runs first because decodeName reads nameKey, and decodeString can reach decodeName
            // as soon as any other static method runs.
            initNameKey();
            decodeCounter = 0;
            decodeToggle = 1;
            flowCounter = 0;
            flowToggle = 1;
            // The table holds 1187 chars. The highest read in the shown callers is offset 1183
            // with length 4, which ends at index 1186, the last valid slot.
            char[] cArr = new char[1187];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1187);
            encodedChars = cArr;
            // Passed unchanged as the third argument to the per-character mixing method in
            // decodeString, so every string in the table is read with this same value.
            decodeKey = 7811566700231608722L;
        } catch (Throwable th) {
            // rethrow throws th itself without wrapping it. The outer throw only marks the
            // statement as one that never completes normally.
            throw rethrow(th);
        }
    }

    // Orders camera sizes by descending area.
    public static Object compareSizeAreas(Object[] objArr, int i, int i2, int i3) {
        int notI = ~i;
        int notI2 = ~i2;
        int neither = ~(notI | notI2);
        Integer result;
        // Both branches compute the same difference, so the result depends only on the two sizes
        // in objArr and not on i, i2 or i3. The sorting lambdas pass arbitrary ints for those
        // arguments.
        if (i * -575 + i2 * -575 + (~(notI2 | i3) | neither) * 576 + (~(i | (~i3 | notI2)) | ~(i2 | notI)) * 576
                + neither * 576 != 1) {
            Camera.Size first = (Camera.Size) objArr[0];
            Camera.Size second = (Camera.Size) objArr[1];
            int seed = 2 % 2;
            int step = flowToggle + 29;
            // These two counter writes have no effect on the returned value; they only move the
            // shared flow state forward.
            flowCounter = step % 128;
            int parity = step % 2;
            // The second size's area minus the first's. For s1 = 1280x720 (921600) and s2 =
            // 1920x1080 (2073600), the result is +1152000, so Arrays.sort places s2 before s1 and
            // the larger size comes first.
            int difference = second.width * second.height - first.width * first.height;
            int step2 = flowToggle + 89;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            result = difference;
        } else {
            Camera.Size first = (Camera.Size) objArr[0];
            Camera.Size second = (Camera.Size) objArr[1];
            int seed = 2 % 2;
            int step = flowToggle + 95;
            flowCounter = step % 128;
            int parity = step % 2;
            int difference = second.width * second.height - first.width * first.height;
            int step2 = flowToggle + 41;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            result = difference;
        }
        return result;
    }

    private static int getDisplayOrientation(int cameraId, int screenOrientationDegrees) {
        int seed = 2 % 2;
        // Filled by Camera.getCameraInfo for the given id. Only facing and orientation are read
        // from it below.
        Camera.CameraInfo previewCameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, previewCameraInfo);
        // Camera.CameraInfo.CAMERA_FACING_FRONT has the value 1, so this branch handles
        // front-facing cameras.
        if (previewCameraInfo.facing == 1) {
            int step = flowToggle + 21;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return previewCameraInfo.orientation >>> 6205;
            }
            return previewCameraInfo.orientation % 360;
        }
        // For back-facing cameras, adding 360 before the modulo keeps the result in 0..359. A
        // sensor orientation of 270 gives (270 + 360) % 360 = 270.
        int result2 = (previewCameraInfo.orientation + 360) % 360;
        int step = flowToggle + 119;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int unreachable = 38 / 0;
        }
        return result2;
    }

    /**
     * Tells callers whether a rotation turns the sensor sideways, in which case the preview's
     * width and height trade places. selectPreviewSize and the layout listener both use it to
     * decide that swap.
     */
    public static boolean isLandscapeRotation(int rotation) {
        int seed = 2 % 2;
        int step = flowCounter + 5;
        int next = step % 128;
        flowToggle = next;
        // The parity of flowCounter + 5 chooses the first comparison value. When the sum is odd,
        // 90 skips the inner check and reaches true. Any value that passes the first test reaches
        // true only if it equals 270.
        if (step % 2 == 0 ? rotation != 117 : rotation != 90) {
            next += 7;
            flowCounter = next % 128;
            int parity = next % 2;
            if (rotation != 270) {
                return false;
            }
        }
        int step2 = flowCounter + 43;
        flowToggle = step2 % 128;
        if (step2 % 2 == 0) {
            int unreachable = 65 / 0;
        }
        return true;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Builds a string of length chars in two passes. The first pass turns each source char
        // into a long through two reflective calls; the second narrows those longs to chars. The
        // result goes in out[0], and every caller interns it before logging or comparing.
        try {
            int seed = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds one mixed value per output position. It is filled completely before the second
            // pass reads any of it.
            long[] values = new long[length];
            cursor.position = 0;
            int step = decodeCounter + 79;
            decodeToggle = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // The first pass ends once cursor.position reaches length. With a length of zero,
                // it goes straight to the second pass and yields an empty string.
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset so the second pass walks positions 0..length-1 again,
                    // using the same cursor-advancing call as the first pass.
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each mixed long as the output
                        // char.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // This method never increments cursor.position itself. Both loops can
                            // end only by this invoked method changing the cursor, which it
                            // receives twice in args, or by an exception.
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class resolvedClass = (Class) LayoutInfo.resolveClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 1526,
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22370),
                                        30 - View.getDefaultSize(0, 0));
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                                method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                                // Whichever branch misses first resolves the method and stores it
                                // under this fixed key. Later calls from any branch reuse the
                                // cached Method without resolving the class again.
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                    }
                    break;
                }
                int step2 = decodeCounter + 49;
                decodeToggle = step2 % 128;
                // The parity of decodeCounter + 49 picks the branch. The even branch reads
                // encodedChars at offset minus the position, and the odd branch reads at offset
                // plus the position. Apart from that, both do the same three reflective calls per
                // character.
                if (step2 % 2 == 0) {
                    int index = cursor.position;
                    char encoded = encodedChars[offset - cursor.position];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-555297448);
                        if (method == null) {
                            Class resolvedClass = (Class) LayoutInfo.resolveClass(670 - Drawable.resolveOpacity(0, 0),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    62 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                            // The name comes from decodeName, and the method is looked up as
                            // taking a single int. The invoke below passes the source char widened
                            // to int and unboxes the result as a Long.
                            method = resolvedClass.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, method);
                        }
                        // Converts the raw table char into the long that the mixing call expects
                        // as its first argument.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                    long position = cursor.position;
                    long currentKey = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        // The argument order is fixed by the lookup signature (long, long, long,
                        // int): converted char, position, decodeKey, then the caller's key char.
                        // Because of the position argument, the same source char can mix to
                        // different values at different positions.
                        args[0] = charValue;
                        Object method = LayoutInfo.methodCache.get(50966674);
                        if (method == null) {
                            Class resolvedClass = (Class) LayoutInfo.resolveClass(
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 3233,
                                    (char) (android.os.Process.myPid() >> 22), 30 - TextUtils.lastIndexOf("", '0'));
                            byte nameBase = (byte) 3;
                            byte nameOffset = (byte) (nameBase - 3);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = resolvedClass.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            LayoutInfo.methodCache.put(50966674, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                    // Stored at the index captured before the calls, since the cursor call that
                    // follows may change cursor.position.
                    values[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            Class resolvedClass = (Class) LayoutInfo.resolveClass(1526 - Color.alpha(0),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22370),
                                    MotionEvent.axisFromString("") + 31);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Moves on to the next position. Any failure in the three calls instead
                        // ends the loop with failure set.
                        continue;
                    } catch (Throwable e1) {
                        failure = e1;
                    }
                } else {
                    int index = cursor.position;
                    char encoded = encodedChars[offset + cursor.position];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-555297448);
                        if (method == null) {
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 670;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class resolvedClass = (Class) LayoutInfo.resolveClass(classIndex,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    61 - ImageFormat.getBitsPerPixel(0));
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = resolvedClass.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                    long position = cursor.position;
                    long currentKey = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentKey;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = LayoutInfo.methodCache.get(50966674);
                        if (method == null) {
                            Class resolvedClass = (Class) LayoutInfo.resolveClass(TextUtils.getOffsetBefore("", 0) + 3233,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    31 - View.combineMeasuredStates(0, 0));
                            byte nameBase = (byte) 3;
                            byte nameOffset = (byte) (nameBase - 3);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = resolvedClass.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            LayoutInfo.methodCache.put(50966674, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            Class resolvedClass = (Class) LayoutInfo.resolveClass(1526 - Color.green(0),
                                    (char) (Color.alpha(0) + 22370),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 30);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = resolvedClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        failure = e1;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Throwing the cause gives callers the original exception instead of the reflection
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Passes any Throwable on unchanged, including checked ones, without declaring it.
            throw rethrow(th);
        }
    }

    /**
     * Builds preview/picture pairs in which both sizes share an aspect ratio within 0.01. Picture
     * sizes are bounded by minDimension and maxDimension, scaled by f. It returns null when the
     * parameters cannot be read, and otherwise a list that holds at least one pair.
     */
    private static List<SizePair> getCandidateSizes(android.hardware.Camera camera, Resources resources, boolean rotated,
            boolean scaleToDisplay, int maxDimension, int minDimension, boolean preferExact) {
        float f;
        int seed = 2 % 2;
        if (scaleToDisplay) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Scales the dimension bounds by screen shape. On a 1080x2340 display, 1080 * 0.86 /
            // 0.6279 ≈ 1479.2 and 2340 / 1479.2 ≈ 1.58, so the bounds grow by about 58%. With
            // scaleToDisplay false, the bounds are used as given.
            f = ((float) metrics.heightPixels) / ((((float) metrics.widthPixels) * 0.86f) / 0.6279f);
        } else {
            f = 1.0f;
        }
        Camera.Parameters parameters = getCameraParameters(camera);
        // getCameraParameters returns null when camera.getParameters throws. Here that is logged
        // as a warning and null goes back to the caller.
        if (parameters == null) {
            Object[] message = new Object[1];
            decodeString(ViewConfiguration.getPressedStateDuration() >> 16, 65 - Color.red(0),
                    (char) TextUtils.indexOf("", ""), message);
            Timber.w(((String) message[0]).intern());
            return null;
        }
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        Camera.Size[] sizeArr = new Camera.Size[supportedPictureSizes.size()];
        supportedPictureSizes.toArray(sizeArr);
        // Both arrays are sorted by descending area, so the scans below try the largest preview
        // and the largest picture first.
        Arrays.sort(sizeArr,
                (s1, s2) -> ((Integer) compareSizeAreas(new Object[]{s1, s2}, 1992690059, -1992690059, (int) System.currentTimeMillis())).intValue());
        Camera.Size[] sizeArr2 = new Camera.Size[supportedPreviewSizes.size()];
        supportedPreviewSizes.toArray(sizeArr2);
        Arrays.sort(sizeArr2,
                (s1, s2) -> ((Integer) compareSizeAreas(new Object[]{s1, s2}, 1523193401, -1523193400, (int) System.currentTimeMillis())).intValue());
        List<SizePair> arrayList = new ArrayList<>();
        // The default fallback pair is the largest preview with the largest picture. It can be
        // replaced by the closest over-maximum match found below, and it is used only if no pair
        // is accepted.
        Camera.Size size = sizeArr2[0];
        Camera.Size size2 = sizeArr[0];
        // Tracks the smallest picture dimension seen so far that exceeds the maximum. It starts at
        // Float.MAX_VALUE so the first such picture always replaces it.
        float f2 = Float.MAX_VALUE;
        for (int i4 = 0; i4 < sizeArr2.length; i4++) {
            Camera.Size size3 = sizeArr2[i4];
            Object[] message = new Object[1];
            decodeString(65 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 52,
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27843), message);
            Timber.d(((String) message[0]).intern(), Integer.valueOf(size3.width), Integer.valueOf(size3.height));
            // Previews whose shorter side is under 400 pixels are skipped entirely and contribute
            // no pair.
            if (Math.min(size3.width, size3.height) >= 400) {
                int step = flowToggle + 121;
                flowCounter = step % 128;
                int parity = step % 2;
                float f3 = ((float) size3.width) / ((float) size3.height);
                int step2 = flowCounter + 103;
                flowToggle = step2 % 128;
                int parity2 = step2 % 2;
                int i5 = 0;
                Camera.Size size4;
                while (true) {
                    if (i5 < sizeArr.length) {
                        size4 = sizeArr[i5];
                        // Without preferExact, each preview is paired with the largest picture
                        // that has a matching aspect ratio and passes the dimension bounds. With
                        // preferExact, it is paired with the largest picture regardless of ratio.
                        if (!preferExact) {
                            Object[] pictureMessage = new Object[1];
                            decodeString(204 - TextUtils.indexOf("", '0', 0), 56 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (View.MeasureSpec.getSize(0) + 52296), pictureMessage);
                            Timber.d(((String) pictureMessage[0]).intern(), Integer.valueOf(size4.width),
                                    Integer.valueOf(size4.height));
                            // Ratios must agree within 0.01. For a 1920x1080 preview (1.7778), a
                            // 4000x2250 picture (1.7778) matches, while 4000x3000 (1.3333) is
                            // skipped.
                            if (!(Math.abs(f3 - (float) size4.width / size4.height) < 0.01F)) {
                                i5++;
                                continue;
                            }
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] matchMessage = new Object[1];
                            decodeString(261 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 52,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 63084),
                                    matchMessage);
                            Timber.d(((String) matchMessage[0]).intern());
                            float dimension;
                            // When the sensor is rotated, the picture's width is the dimension
                            // compared against the bounds, because the width is what appears
                            // vertically on screen.
                            if (rotated) {
                                int step3 = flowCounter + 117;
                                flowToggle = step3 % 128;
                                if (step3 % 2 == 0) {
                                    int width = size4.width;
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                dimension = size4.width;
                            } else {
                                dimension = size4.height;
                            }
                            // Example with f = 1, minDimension 600 and maxDimension 1000: picture
                            // heights 2250 and 1080 are over the maximum and become fallbacks in
                            // turn, and 720 falls in [600, 1000), so it is accepted.
                            float minimum = minDimension * f;
                            if (!(dimension < minimum)) {
                                float maximum = maxDimension * f;
                                // The upper bound is exclusive: a dimension equal to maxDimension
                                // * f is treated as too large.
                                if (dimension < maximum) {
                                    int step3 = flowToggle + 117;
                                    flowCounter = step3 % 128;
                                    int parity3 = step3 % 2;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Object[] rangeMessage = new Object[1];
                                    decodeString(314 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 35,
                                            (char) (17245 - (ViewConfiguration.getTouchSlop() >> 8)), rangeMessage);
                                    Timber.d(((String) rangeMessage[0]).intern(), Float.valueOf(maximum));
                                    // Leaves the picture scan with size4 set, so the pair is added
                                    // after the loop. Only the first in-range picture is kept for
                                    // each preview.
                                    break;
                                }
                                // Keeps the over-maximum picture that comes closest to the limit,
                                // together with its preview, as a fallback in case no preview
                                // produces an in-range pair.
                                if (dimension < f2) {
                                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Object[] fallbackMessage = new Object[1];
                                    decodeString(349 - (complexToFraction1 > 0.0F ? 1
                                                    : complexToFraction1 == 0.0F ? 0 : -1),
                                            Color.blue(0) + 56,
                                            (char) (1883 - ExpandableListView.getPackedPositionType(0L)),
                                            fallbackMessage);
                                    Timber.d(((String) fallbackMessage[0]).intern(), Float.valueOf(maximum));
                                    size = size3;
                                    f2 = dimension;
                                    size2 = size4;
                                }
                                i5++;
                                continue;
                            }
                            // The picture is below the minimum. Pictures are scanned largest
                            // first, but the order is by area and not by this one dimension, so
                            // the scan stops here and this preview produces no pair.
                            Object[] smallMessage = new Object[1];
                            decodeString(313 - Color.alpha(0), 36 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (17245 - (android.os.Process.myPid() >> 22)), smallMessage);
                            Timber.d(((String) smallMessage[0]).intern(), Float.valueOf(minimum));
                        } else {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Object[] pictureMessage = new Object[1];
                            decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 117,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 88,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    pictureMessage);
                            Timber.d(((String) pictureMessage[0]).intern(), Integer.valueOf(size4.width),
                                    Integer.valueOf(size4.height));
                            // Under preferExact, the pair is added here and size4 is then cleared,
                            // so the check after the loop does not add it a second time.
                            arrayList.add(new SizePair(size3, size4));
                        }
                    }
                    // Reached when the scan runs out of pictures, stops below the minimum, or has
                    // already added a preferExact pair. Clearing size4 prevents any further add
                    // for this preview.
                    size4 = null;
                    break;
                }
                // A non-null size4 here means the picture scan ended at an in-range match.
                if (size4 != null) {
                    arrayList.add(new SizePair(size3, size4));
                    int i6 = flowCounter + 49;
                    flowToggle = i6 % 128;
                    int i7 = i6 % 2;
                }
            }
        }
        // With no accepted pair, the fallback pair is used so that callers receive a non-empty
        // list.
        if (arrayList.isEmpty()) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeString(404 - TextUtils.lastIndexOf("", '0'),
                    102 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 65166), message);
            Timber.w(((String) message[0]).intern());
            arrayList.add(new SizePair(size, size2));
            int step = flowCounter + 119;
            flowToggle = step % 128;
            int parity = step % 2;
        }
        Object[] previewMessage = new Object[1];
        // The two debug logs below report the fallback pair, not necessarily the pairs in the
        // returned list.
        decodeString(506 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 38 - TextUtils.getTrimmedLength(""),
                (char) Color.green(0), previewMessage);
        Timber.d(((String) previewMessage[0]).intern(), Integer.valueOf(size.width), Integer.valueOf(size.height));
        float minVolume = AudioTrack.getMinVolume();
        Object[] pictureMessage = new Object[1];
        decodeString(543 - ImageFormat.getBitsPerPixel(0), (byte) KeyEvent.getModifierMetaStateMask() + 39,
                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35491), pictureMessage);
        Timber.d(((String) pictureMessage[0]).intern(), Integer.valueOf(size2.width), Integer.valueOf(size2.height));
        return arrayList;
    }

    /**
     * Returns the best preview/picture pair for a view of width by height, or null when
     * pickClosestSize finds none. Requested dimensions are swapped when the sensor is rotated,
     * because the candidates are in sensor orientation.
     */
    public static SizePair selectPreviewSize(Camera camera, Resources resources, int cameraId, int width, int height,
            boolean scaleToDisplay, int maxDimension, int minDimension, boolean preferExact) {
        int seed = 2 % 2;
        // Only the camera's own sensor orientation decides the swap. The screen orientation
        // argument given here is 0.
        boolean rotated = isLandscapeRotation(getDisplayOrientation(cameraId, 0));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] rotationMessage = new Object[1];
        decodeString(581 - MotionEvent.axisFromString(""), 33 - Color.red(0),
                (char) (7703 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                rotationMessage);
        Timber.d(((String) rotationMessage[0]).intern(), Boolean.valueOf(rotated));
        int targetWidth;
        int targetHeight;
        if (rotated) {
            int step = flowCounter + 27;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                int unreachable = 26 / 0;
            }
            // With a rotated sensor, a 1080x1920 portrait view becomes a 1920x1080 target, which
            // matches how sizes are listed in sensor orientation.
            targetWidth = height;
            targetHeight = width;
        } else {
            targetWidth = width;
            targetHeight = height;
        }
        // The 0.12f tolerance is the same value pickClosestSize compares against after widening it
        // to double.
        SizePair choosePreviewSize = pickClosestSize(
                getCandidateSizes(camera, resources, rotated, scaleToDisplay, maxDimension, minDimension, preferExact),
                targetWidth, targetHeight, 0.12f, preferExact);
        // A null result is only logged as an error here. It is returned to the caller, which has
        // to handle it.
        if (choosePreviewSize == null) {
            int step = flowCounter + 53;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                int start = View.MeasureSpec.getSize(1) * 12962;
                int count = 111 >>> (ViewConfiguration.getKeyRepeatDelay() << 92);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] message = new Object[1];
                decodeString(start, count, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), message);
                Timber.e(((String) message[0]).intern());
            } else {
                int start = 615 - View.MeasureSpec.getSize(0);
                int count = 61 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] message = new Object[1];
                decodeString(start, count, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), message);
                Timber.e(((String) message[0]).intern());
            }
        } else {
            Object[] previewMessage = new Object[1];
            decodeString(675 - TextUtils.indexOf("", '0', 0), 36 - Color.blue(0),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), previewMessage);
            Timber.d(((String) previewMessage[0]).intern(), Integer.valueOf(choosePreviewSize.getPreviewSize().width),
                    Integer.valueOf(choosePreviewSize.getPreviewSize().height));
            Object[] pictureMessage = new Object[1];
            decodeString(Color.red(0) + 712, TextUtils.indexOf("", '0') + 37,
                    (char) (1637 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), pictureMessage);
            Timber.d(((String) pictureMessage[0]).intern(), Integer.valueOf(choosePreviewSize.getPictureSize().width),
                    Integer.valueOf(choosePreviewSize.getPictureSize().height));
            int step = flowToggle + 1;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        return choosePreviewSize;
    }

    /**
     * Ranks the candidates against a width by height target. With preferExact, an exact preview
     * match wins, then the first preview that fits inside the target. Otherwise the highest
     * computeFitScore among ratio-close candidates wins, falling back to scoring every candidate.
     * An empty list yields null.
     */
    private static SizePair pickClosestSize(List<SizePair> list, int width, int height, float tolerance,
            boolean preferExact) {
        int seed = 2 % 2;
        int step = flowCounter + 13;
        flowToggle = step % 128;
        int parity = step % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] targetMessage = new Object[1];
        decodeString(TextUtils.indexOf("", '0', 0, 0) + 749,
                33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) (21881 - View.MeasureSpec.makeMeasureSpec(0, 0)), targetMessage);
        Timber.d(((String) targetMessage[0]).intern(), Integer.valueOf(width), Integer.valueOf(height));
        // The preferExact passes run on copies of the list, so the caller's list is not changed by
        // the removals.
        if (preferExact) {
            List arrayList = new ArrayList(list);
            // After each removal the index is decremented so that the element shifted into the
            // current slot is still checked. Only pairs whose preview width and height both equal
            // the target are kept.
            for (int i4 = 0; i4 < arrayList.size(); i4++) {
                SizePair sizePair2 = (SizePair) arrayList.get(i4);
                if (sizePair2.getPreviewSize().width == width) {
                    int step2 = flowCounter + 77;
                    flowToggle = step2 % 128;
                    if (step2 % 2 == 0) {
                        int previewHeight = sizePair2.getPreviewSize().height;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (sizePair2.getPreviewSize().height == height) {
                        continue;
                    }
                }
                arrayList.remove(i4);
                i4--;
            }
            if (!arrayList.isEmpty()) {
                Object[] message = new Object[1];
                decodeString(View.MeasureSpec.getSize(0) + 780, 34 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 47180), message);
                Timber.d(((String) message[0]).intern(), Integer.valueOf(((SizePair) arrayList.get(0)).previewSize.width), Integer.valueOf(((SizePair) arrayList.get(0)).previewSize.height));
                // Candidates are in largest-preview-first order, so the first exact match is
                // returned.
                return (SizePair) arrayList.get(0);
            }
            List arrayList2 = new ArrayList(list);
            int i8 = 0;
            while (true) {
                if (i8 >= arrayList2.size()) {
                    break;
                }
                SizePair sizePair3 = (SizePair) arrayList2.get(i8);
                // Drops any pair whose preview exceeds the target in either dimension, with the
                // same index adjustment after each removal. The first survivor is the largest
                // preview that fits inside the target.
                if (sizePair3.getPreviewSize().width > width || sizePair3.getPreviewSize().height > height) {
                    arrayList2.remove(i8);
                    i8--;
                }
                i8++;
            }
            if (!arrayList2.isEmpty()) {
                int step2 = flowCounter + 119;
                flowToggle = step2 % 128;
                int parity2 = step2 % 2;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] message = new Object[1];
                decodeString(814 - android.os.Process.getGidForName(""), 83 - AndroidCharacter.getMirror('0'),
                        (char) (52016 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), message);
                Timber.d(((String) message[0]).intern(), Integer.valueOf(((SizePair) arrayList2.get(0)).previewSize.width), Integer.valueOf(((SizePair) arrayList2.get(0)).previewSize.height));
                return (SizePair) arrayList2.get(0);
            }
        }
        // Target aspect ratio, for example 1920/1080 ≈ 1.778.
        float f2 = ((float) width) / ((float) height);
        SizePair sizePair = null;
        float f3 = 0.0f;
        for (SizePair sizePair4 : list) {
            Camera.Size previewSize = sizePair4.getPreviewSize();
            // A candidate is considered when either side is within the target, not both. For a
            // 1920x1080 target, a 2560x1080 preview passes because its height fits.
            if (previewSize.width <= width || previewSize.height <= height) {
                if (preferExact) {
                    int step2 = flowToggle + 17;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    Object[] message = new Object[1];
                    decodeString(850 - (KeyEvent.getMaxKeyCode() >> 16), AndroidCharacter.getMirror('0') - 10,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), message);
                    Timber.d(((String) message[0]).intern(), Integer.valueOf(sizePair4.previewSize.width),
                            Integer.valueOf(sizePair4.previewSize.height));
                    // Reaching this point with preferExact means neither earlier pass found
                    // anything, so the first loosely fitting candidate is taken without scoring.
                    return sizePair4;
                }
                double d = ((double) previewSize.width) / ((double) previewSize.height);
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] message = new Object[1];
                decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 888, ImageFormat.getBitsPerPixel(0) + 36,
                        (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)), message);
                Timber.d(((String) message[0]).intern(), Integer.valueOf(previewSize.width),
                        Integer.valueOf(previewSize.height));
                // Candidates whose ratio differs from the target by more than 0.12 are ignored
                // here. A 1280x960 preview (1.333) against 1.778 is dropped, and 1280x720 (1.778)
                // is kept.
                if (!(Math.abs(d - ((double) f2)) > 0.11999999731779099d)) {
                    // Equal weights of 0.5 for area closeness and ratio closeness, so a perfect
                    // match scores 1.0.
                    float computeFitScore = computeFitScore(previewSize.width, previewSize.height, width, height, 0.5f, 0.5f);
                    Object[] scoreMessage = new Object[1];
                    decodeString(923 - View.resolveSize(0, 0), TextUtils.getCapsMode("", 0, 0) + 49,
                            (char) (TextUtils.indexOf("", "", 0, 0) + 8792), scoreMessage);
                    Timber.d(((String) scoreMessage[0]).intern(), Float.valueOf(computeFitScore));
                    // The comparison is strict, so when two candidates tie, the earlier and larger
                    // one is kept.
                    if (computeFitScore > f3) {
                        f3 = computeFitScore;
                        sizePair = sizePair4;
                    }
                }
            }
        }
        // Reached when no candidate passed both the size and ratio filters. Every candidate is
        // then scored with the ratio weighted more heavily than the area.
        if (sizePair == null) {
            int step2 = flowCounter + 89;
            flowToggle = step2 % 128;
            int parity2 = step2 % 2;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] message = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 972,
                    55 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                    (char) (TextUtils.getCapsMode("", 0, 0) + 61332), message);
            Timber.w(((String) message[0]).intern());
            Iterator<SizePair> iterator = list.iterator();
            float bestScore = 0.0f;
            while (iterator.hasNext()) {
                int step3 = flowToggle + 85;
                flowCounter = step3 % 128;
                int parity3 = step3 % 2;
                SizePair sizePair5 = iterator.next();
                Camera.Size previewSize2 = sizePair5.getPreviewSize();
                // Weights of 0.3 for area and 0.7 for ratio, so a candidate with the right shape
                // but the wrong size can beat one of the right size but the wrong shape.
                float computeFitScore2 = computeFitScore(previewSize2.width, previewSize2.height, width, height, 0.3f, 0.7f);
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] scoreMessage = new Object[1];
                decodeString(1055 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        44 - TextUtils.indexOf("", "", 0, 0),
                        (char) (30963 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), scoreMessage);
                Timber.d(((String) scoreMessage[0]).intern(), Integer.valueOf(previewSize2.width),
                        Integer.valueOf(previewSize2.height), Float.valueOf(computeFitScore2));
                if (computeFitScore2 > bestScore) {
                    bestScore = computeFitScore2;
                    sizePair = sizePair5;
                }
            }
            // Non-null whenever the list has a candidate with a positive score; with an empty list
            // it is null.
            return sizePair;
        }
        return sizePair;
    }

    /**
     * Scores how close a width by height size is to the target. The larger of the two areas is
     * divided by the smaller, and so are the ratios, and each quotient is at least 1; the score is
     * areaWeight / areaQuotient + ratioWeight / ratioQuotient. Example: 1280x720 against 1920x1080
     * gives 2073600 / 921600 = 2.25 and a ratio quotient of 1, so 0.5 / 2.25 + 0.5 / 1 ≈ 0.722.
     */
    private static float computeFitScore(int width, int height, int targetWidth, int targetHeight, float areaWeight,
            float ratioWeight) {
        int seed = 2 % 2;
        int step = flowToggle + 75;
        int next = step % 128;
        flowCounter = next;
        int parity = step % 2;
        float f4 = ((float) targetWidth) / ((float) targetHeight);
        float f5 = (float) (width * height);
        float f6 = ((float) width) / ((float) height);
        float f7 = (float) (targetWidth * targetHeight);
        float f3;
        if (f5 > f7) {
            next += 29;
            flowToggle = next % 128;
            f3 = next % 2 == 0 ? f5 * f7 : f5 / f7;
        } else {
            // The candidate is no larger than the target, so the target area is divided by the
            // candidate area. Equal areas give 1.
            f3 = f7 / f5;
        }
        float areaScore = 1.0f / f3 * areaWeight;
        float ratio;
        if (f6 > f4) {
            int step2 = flowToggle + 85;
            flowCounter = step2 % 128;
            ratio = step2 % 2 != 0 ? f6 - f4 : f6 / f4;
        } else {
            // Equal ratios land here and give a quotient of 1, which is the full ratioWeight.
            ratio = f4 / f6;
        }
        // The highest possible score is areaWeight + ratioWeight, reached only when both area and
        // ratio match the target.
        return areaScore + 1.0f / ratio * ratioWeight;
    }

    /**
     * Tells callers whether the camera lists a particular focus mode, whose name is produced by
     * decodeString, among its supported focus modes.
     */
    public static boolean isAutoFocusSupported(android.hardware.Camera camera) {
        int seed = 2 % 2;
        Camera.Parameters cameraParameters = getCameraParameters(camera);
        // When the parameters cannot be read, the method logs a warning. On the even-step path it
        // reports no autofocus support.
        if (cameraParameters == null) {
            int step = flowToggle + 63;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int start = 12698 % (ViewConfiguration.getScrollBarSize() >>> 28);
                float length = PointF.length(1.0F, 1.0F);
                int count = 0 / (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) (-1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                Object[] message = new Object[1];
                decodeString(start, count, key, message);
                Timber.w(((String) message[0]).intern());
                return true;
            }
            int start = 1099 - (ViewConfiguration.getScrollBarSize() >> 8);
            float length = PointF.length(0.0F, 0.0F);
            int count = 84 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            Object[] message = new Object[1];
            decodeString(start, count, key, message);
            Timber.w(((String) message[0]).intern());
            return false;
        }
        // getSupportedFocusModes may return null. In that case the method skips the check and
        // returns false.
        List<String> supportedFocusModes = cameraParameters.getSupportedFocusModes();
        if (supportedFocusModes != null) {
            int step = flowToggle + 113;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int start = 22744 / (ViewConfiguration.getTapTimeout() - 120);
                int count = 2 - TextUtils.getOffsetAfter("", 1);
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) (23779 / (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                Object[] mode = new Object[1];
                decodeString(start, count, key, mode);
                if (supportedFocusModes.contains(((String) mode[0]).intern())) {
                    return true;
                }
            } else {
                int start = 1183 - (ViewConfiguration.getTapTimeout() >> 16);
                int count = TextUtils.getOffsetAfter("", 0) + 4;
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8929);
                Object[] mode = new Object[1];
                decodeString(start, count, key, mode);
                // The decoded mode name is interned before the contains check, which compares
                // strings with equals.
                if (supportedFocusModes.contains(((String) mode[0]).intern())) {
                    return true;
                }
            }
        }
        int step = flowToggle + 15;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int unreachable = 1 / 0;
        }
        // Reached when the mode list is null or does not contain the mode.
        return false;
    }

    /**
     * Delivers one scale value to scaleConsumer after the view's next layout pass. The value
     * depends on the view's measured content width and on the preview's rotation, size and scale
     * factors.
     */
    public static void listenForPreviewScale(View view, CameraPreview preview, Consumer<Float> scaleConsumer) {
        int seed = 2 % 2;
        // Measured sizes are only valid after layout, so the computation is deferred to a global
        // layout callback instead of running now.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int seed = 2 % 2;
                int step = layoutCounter + 87;
                layoutToggle = step % 128;
                int parity = step % 2;
                // Removed first so the computation runs once. Without this, every later layout
                // pass would call scaleConsumer again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 55% of the content width. A 1080-pixel view with 40 pixels of padding on each
                // side gives 1000 * 0.55 = 550.
                float f = ((float) (view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight())) * 0.55f;
                float size;
                // A sideways sensor means the preview's height spans the view's width, so height
                // is used for size.
                if (!isLandscapeRotation(preview.getCameraRotation())) {
                    size = (float) preview.getPreviewSize().width;
                } else {
                    size = (float) preview.getPreviewSize().height;
                    int step2 = layoutCounter + 75;
                    layoutToggle = step2 % 128;
                    int parity2 = step2 % 2;
                }
                // size appears in both numerator and denominator, so for a non-zero size the first
                // term is f / (previewScale * cameraScale). The result is capped at 90% of size.
                // With f = 550, both scales at 1 and size 1280, that is min(550, 1152) = 550.
                float min = Math.min((f * size) / ((preview.getCameraPreviewScale() * size) * preview.getCameraScale()), size * 0.9f);
                scaleConsumer.accept(min);
            }
        });
        int step = flowToggle + 91;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the camera's current parameters, or null when getParameters throws, for example
     * after the camera has been released. Callers here check for null before use.
     */
    public static Camera.Parameters getCameraParameters(Camera camera) {
        int seed = 2 % 2;
        int step = flowCounter + 49;
        flowToggle = step % 128;
        int parity = step % 2;
        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            // Every Exception is mapped to null, so callers cannot tell why the read failed.
            return null;
        }
        int step2 = flowCounter + 93;
        flowToggle = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parameters;
    }

    /**
     * Applies parameters and reports success instead of throwing, so callers can try a
     * configuration and fall back when it is rejected.
     */
    public static boolean trySetParameters(Camera camera, Camera.Parameters parameters) {
        int seed = 2 % 2;
        int step = flowCounter + 7;
        flowToggle = step % 128;
        int parity = step % 2;
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            // Camera.setParameters throws a RuntimeException when the driver rejects a value. That
            // case, like any other Exception, becomes false.
            return false;
        }
        int step2 = flowToggle + 57;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int unreachable = 26 / 0;
        }
        return true;
    }

    // Builds a reflectively looked-up method name from the name key.
    private static void decodeName(short base, short offset, short halfLength, Object[] out) {
        // keyIndex is incremented before each key read, so the first key byte read would be at 4 -
        // offset * 2.
        int keyIndex = 3 - offset * 2;
        byte[] key = nameKey;
        int value = 100 - base;
        // The output length is always odd: halfLength 0 gives a single byte, halfLength 2 gives
        // five.
        int length = halfLength * 2 + 1;
        byte[] bytes = new byte[length];
        int index;
        // initNameKey runs in the static initializer before any decodeName call, so key is already
        // set and this test is false in those calls.
        if (key == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            keyIndex++;
            // Each call in this document passes halfLength 0, so length is 1 and the loop returns
            // right after writing the first byte, 100 - base. The empty key array is therefore
            // never indexed.
            if (nextIndex == length) {
                // This String constructor takes a hibyte argument; with 0, each byte becomes one
                // char whose high byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous byte minus the next key byte. This matters only when
            // length is above 1.
            value = -key[keyIndex] + value;
            index = nextIndex;
        }
    }

    /**
     * Must run before decodeName reads nameKey, which is why the static initializer calls it
     * first.
     */
    static void initNameKey() {
        // nameKey becomes a non-null, empty array. nameKeySeed is only set here and never read by
        // the methods shown.
        nameKey = new byte[]{};
        nameKeySeed = 164;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave methods that do not
     * declare it. The declared RuntimeException return value is never produced, because the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one preview size together with the picture size chosen for it. getCandidateSizes
     * creates the pairs, and pickClosestSize and selectPreviewSize read them.
     */
    public static class SizePair {
        /**
         * Counters used only by the two accessors. Each accessor adds a constant to one counter
         * and stores the sum mod 128 in the other.
         */
        private static int accessToggle = 1;
        private static int accessCounter;

        /**
         * Package-private, so pickClosestSize reads it directly when logging as well as through
         * getPreviewSize.
         */
        Camera.Size previewSize;

        /**
         * Private, and readable only through getPictureSize.
         */
        private Camera.Size pictureSize;

        /**
         * Both sizes are stored as given, with no copy and no null check.
         */
        SizePair(Camera.Size previewSize, Camera.Size pictureSize) {
            this.previewSize = previewSize;
            this.pictureSize = pictureSize;
        }

        /**
         * Returns the stored preview size. The accessor counters are updated first, and their
         * parity picks the path.
         */
        public final Camera.Size getPreviewSize() {
            int seed = 2 % 2;
            int step = accessCounter + 103;
            accessToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return previewSize;
        }

        /**
         * Returns the stored picture size. Like getPreviewSize, it updates the accessor counters,
         * and their parity picks the path.
         */
        public final Camera.Size getPictureSize() {
            int seed = 2 % 2;
            int step = accessToggle + 79;
            accessCounter = step % 128;
            int parity = step % 2;
            Camera.Size pictureSize = this.pictureSize;
            if (parity != 0) {
                int unreachable = 32 / 0;
            }
            return pictureSize;
        }
    }
}
