/*
 * Lays out the camera preview child so the camera frame fills the whole view width and is centered
 * vertically, then passes the resulting sizes on to layout listeners, the overlay painter and the
 * cut-out. layoutCameraPreview reads the camera size from me_captureKitObservables, swaps the axes
 * for landscape rotations, scales the height in proportion to the measured width, and positions
 * me_previewView. The log format strings are built at run time by decryptString. It turns keyTable
 * into a character grid through methods resolved by reflection and cached in
 * LayoutInfo.methodCache, decodes the input pair by pair against that grid, then XORs every
 * character. unpackString supplies the method names for those reflective lookups.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import io.reactivex.Scheduler;

import java.lang.reflect.Method;
import java.util.Iterator;

import timber.log.Timber;

/**
 * Camera preview that scales the camera frame to the full view width
 * and centers it vertically.
 */
public class FixedWidthCameraPreview extends CameraPreview {

    static {
        // Static initialisers run in textual order, so this block runs before the field
        // declarations at the bottom. scrambleKey and initValue have no initialisers of their own,
        // so the values set here stay. Giving either field an initialiser would overwrite them
        // after this call.
        initStatics();
    }

    /**
     * Hands every setting to CameraPreview unchanged and adds no state of its own.
     */
    public FixedWidthCameraPreview(
            CameraContract.View cameraView,
            CameraContract.Presenter cameraPresenter,
            Camera camera,
            Scheduler mainThreadScheduler,
            int scanAreaWidth,
            int scanAreaMixMargin,
            int scanAreaMinKeyLineWidth,
            int scanAreaMaxKeyLineWidth,
            int scanAreaKeyLineLength,
            boolean landscapeOrientationEnabled,
            int autoFocusIntervalMillis,
            int captureFramesMinIntervalMillis,
            boolean allowFlashLight) {
        super(
                cameraView,
                cameraPresenter,
                camera,
                mainThreadScheduler,
                scanAreaWidth,
                scanAreaMixMargin,
                scanAreaMinKeyLineWidth,
                scanAreaMaxKeyLineWidth,
                scanAreaKeyLineLength,
                landscapeOrientationEnabled,
                autoFocusIntervalMillis,
                captureFramesMinIntervalMillis,
                allowFlashLight);
    }

    /**
     * The measure specs are used directly as the view's pixel width and height. The method reads
     * only width and height from me_captureKitObservables.
     */
    @Override
    protected void layoutCameraPreview(int widthMeasureSpec, int heightMeasureSpec) {
        int remainder = 2 % 2;

        // With no child there is nothing to position, so the method does nothing at all.
        if (getChildCount() > 0) {

            // The shift and length for decryptString come from platform calls combined with
            // constants. The decoded format is interned and logged with both measure specs.
            byte messageShift = (byte) (100 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int messageLength = 38 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] messageHolder = new Object[1];
            decryptString(messageShift, messageLength, "", messageHolder);
            String message = ((String) messageHolder[0]).intern();

            Timber.d(message, widthMeasureSpec, heightMeasureSpec);

            // At this moment we know the width and height of Camera size
            int width = me_captureKitObservables.width;
            int height = me_captureKitObservables.height;
            // For a landscape rotation the camera axes are swapped, so a 1280x720 frame is treated
            // as width 720, height 1280 from here on.
            if (CameraPreviewUtils.isLandscapeRotation(me_orientation)) {
                int step = transformCounter + 79;
                transformVar = step % 128;
                if (step % 2 == 0) {
                    int swappedHeight = me_captureKitObservables.height;
                    int swappedWidth = me_captureKitObservables.width;
                    ((Object) null).hashCode();
                    throw null;
                }
                // In this branch the swap is applied, and later steps use the swapped values.
                width = me_captureKitObservables.height;
                height = me_captureKitObservables.width;
            }

            // Save camera width and height
            me_cameraWidth = width;
            me_cameraHeight = height;

            int cameraScaledWidth = widthMeasureSpec;
            // Multiplying before dividing keeps integer precision. With width 720, height 1280 and
            // a width spec of 1080: 1280 * 1080 / 720 = 1920. A width of zero would throw
            // ArithmeticException.
            int cameraScaledHeight = height * cameraScaledWidth / width;

            // This builds a second log format the same way as above, here from the audio track's
            // maximum volume.
            float maxVolume = AudioTrack.getMaxVolume();
            byte sizeShift = (byte) (125 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            float secondMaxVolume = AudioTrack.getMaxVolume();
            int sizeLength = 65 - (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1);
            Object[] sizeHolder = new Object[1];
            decryptString(sizeShift, sizeLength, "", sizeHolder);
            message = ((String) sizeHolder[0]).intern();

            // The float cast makes the logged aspect ratio a fraction rather than an integer
            // quotient, for example 1080 / 1920 = 0.5625.
            Timber.d(message, cameraScaledWidth,
                    cameraScaledHeight,
                    (float) cameraScaledWidth / cameraScaledHeight);

            // Centering splits the overflow between top and bottom. With a height spec of 1600 and
            // a scaled height of 1920, top is -160 and bottom is 1760, so the frame extends 160 px
            // past each edge.
            int scaledCamTop = (heightMeasureSpec - cameraScaledHeight) / 2;
            int scaledCamBottom = (cameraScaledHeight + heightMeasureSpec) / 2;

            // This builds the format used to log the child's layout bounds.
            byte boundsShift = (byte) (1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int boundsLength = 62 - View.MeasureSpec.getSize(0);
            Object[] boundsHolder = new Object[1];
            decryptString(boundsShift, boundsLength, "", boundsHolder);
            message = ((String) boundsHolder[0]).intern();

            Timber.d(message,
                    0,
                    scaledCamTop,
                    cameraScaledWidth,
                    scaledCamBottom

            );
            // The child spans the full scaled width from the left edge; its vertical bounds may
            // lie outside the view.
            me_previewView.layout(0, scaledCamTop, cameraScaledWidth, scaledCamBottom);


            // Notify listeners
            if (me_onLayoutCameraPreviewListener != null) {
                // Listeners get the original measure specs plus the oriented camera size, not the
                // scaled size.
                Iterator<OnLayoutCameraPreviewListener> iterator = me_onLayoutCameraPreviewListener.iterator();
                int step = transformCounter + 41;
                transformVar = step % 128;
                int parity = step % 2;
                while (iterator.hasNext()) {
                    iterator.next().layoutCameraPreview(widthMeasureSpec, heightMeasureSpec, width, height);
                }
            }

            // Update the overlay with the new camera size
            mOverlayImagePainter.onCameraSizeParamsChanged(me_captureKitObservables.width,
                    me_captureKitObservables.height,
                    width,
                    height,
                    CropUtils.CropDimension.FIXED_WIDTH,
                    mCropDimension
            );

            // The scaled size for FIXED_WIDTH mode comes back as a Point. Its x and y give the
            // cropped frame size that drives the translation and scale below.
            Point crop = (Point) CropUtils.calculateScaledSize(new Object[]{
                    width,
                    height,
                    widthMeasureSpec,
                    heightMeasureSpec,
                    CropUtils.CropDimension.FIXED_WIDTH
            }, -152452387, 152452387, width);

            // Each translation is half the overflow on its axis. With crop 1080x1920 and specs
            // 1080x1600, X is 0.0 and Y is 160.0.
            me_scaleCropTranslateX = (crop.x - widthMeasureSpec) / 2.0F;
            me_scaleCropTranslateY = (crop.y - heightMeasureSpec) / 2.0F;

            // The float cast avoids integer division: 1920 / 1280 gives 1.5 rather than 1.
            me_scaleCrop = (float) crop.y / height;

            // The cut-out is updated last, after the translation and scale fields are set, and
            // receives both the cropped and the oriented camera sizes.
            mCutOut.onPreviewLayoutChanged(crop.x, crop.y, width, height);

            // transformVar receives transformCounter + 113 reduced modulo 128.
            int step = transformCounter + 113;
            transformVar = step % 128;
            int parity = step % 2;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(byte shift, int length, String encoded, Object[] result) {
        // Every failure, whether from reflection or from array access, leaves through
        // rethrowUnchecked, so callers see it unchanged and unwrapped.
        try {
            int first = 2;
            first %= 2;

            char[] encodedChars;
            // When encoded is null, encodedChars stays null.
            if (encoded != null) {
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = null;
            }

            // The state carries the current pair position, its two characters, and their rows and
            // columns. It is also passed to the reflective lookups below.
            CipherState state = new CipherState();
            // The grid is worked on as a local copy of the keyTable reference; the decoded grid
            // replaces only this local.
            char[] table = keyTable;
            Throwable failure;

            decode:
            {
                // Each grid character is mapped through the same cached reflective method. With
                // keyTable empty as initialised, the loop ends at once and table becomes an empty
                // array.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int step = stepIndex + 107;
                    altStepIndex = step % 128;
                    step %= 2;
                    int index = 0;
                    while (true) {
                        if (index < tableLength) {
                            char decodedChar;
                            try {
                                Object[] charArgs = {(int) table[index]};
                                // The method is resolved by reflection once, stored under this
                                // integer key, and reused by later calls and by the keyChar lookup
                                // below.
                                Object method = LayoutInfo.methodCache.get(-2051331786);
                                if (method == null) {
                                    Class decoderClass = (Class) LayoutInfo.resolveClass(
                                            TextUtils.indexOf("", "", 0) + 3143,
                                            (char) (Drawable.resolveOpacity(0, 0) + 24490),
                                            TextUtils.indexOf("", '0', 0) + 32);
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) nameOffset;
                                    Object[] methodName = new Object[1];
                                    // unpackString supplies the method name used for the getMethod
                                    // lookup.
                                    unpackString(nameOffset, nameLength, (byte) nameLength, methodName);
                                    method = decoderClass.getMethod((String) methodName[0], int.class);
                                    LayoutInfo.methodCache.put(-2051331786, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable ex) {
                                // break decode skips all decoding and goes to the cause handling
                                // after the block.
                                failure = ex;
                                break decode;
                            }
                            decodedTable[index] = decodedChar;
                            ++index;
                            continue;
                        }

                        table = decodedTable;
                        break;
                    }
                }

                // keyChar goes through the same mapping; the result is the row width used to turn
                // a row and column into a grid index.
                char keyValue = keyChar;
                char tableWidth;
                try {
                    Object[] charArgs = {(int) keyValue};
                    Object method = LayoutInfo.methodCache.get(-2051331786);
                    if (method == null) {
                        Class decoderClass = (Class) LayoutInfo.resolveClass(
                                3143 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (View.MeasureSpec.getMode(0) + 24490),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31);
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] methodName = new Object[1];
                        unpackString(nameOffset, nameLength, (byte) nameLength, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class);
                        LayoutInfo.methodCache.put(-2051331786, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable ex) {
                    failure = ex;
                    break decode;
                }

                // The output has exactly length characters. An odd length has its last character
                // handled alone, so the pair loop only sees an even prefix.
                char[] decoded = new char[length];
                int pairLength;

                if (length % 2 != 0) {

                    int step = stepIndex + 3;
                    altStepIndex = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 123;
                        decoded[pairLength] = (char) (encodedChars[pairLength] << shift);
                    } else {
                        // For example, length 65 gives pairLength 64, and decoded[64] is
                        // encodedChars[64] minus the shift.
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (encodedChars[pairLength] - shift);
                    }

                } else {
                    pairLength = length;
                }
                // Pairs are read two characters at a time, so pairLength has to be even to stay
                // within encodedChars.
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.firstChar = encodedChars[state.position];
                        state.secondChar = encodedChars[state.position + 1];
                        // A pair of identical characters skips the grid and has the shift
                        // subtracted from each.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar
                                    - shift);
                            decoded[state.position + 1] = (char) (state.secondChar
                                    - shift);
                        } else {
                            // The row and column fields read below are never assigned in this
                            // method. Their values are whatever the state holds after this
                            // reflective call, which receives the state and tableWidth.
                            int column;
                            try {
                                Object[] lookupArgs = new Object[13];
                                lookupArgs[12] = state;
                                lookupArgs[11] = (int) tableWidth;
                                lookupArgs[10] = state;
                                lookupArgs[9] = state;
                                lookupArgs[8] = (int) tableWidth;
                                lookupArgs[7] = state;
                                lookupArgs[6] = state;
                                lookupArgs[5] = (int) tableWidth;
                                lookupArgs[4] = state;
                                lookupArgs[3] = state;
                                lookupArgs[2] = (int) tableWidth;
                                lookupArgs[1] = state;
                                lookupArgs[0] = state;
                                Object method = LayoutInfo.methodCache.get(-921220283);
                                if (method == null) {
                                    Class lookupClass = (Class) LayoutInfo.resolveClass(1985
                                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (TextUtils.indexOf("", "", 0) + 37687),
                                            29 - KeyEvent.getDeadChar(0, 0));
                                    byte nameOffset = (byte) 1;
                                    byte nameLength = (byte) (nameOffset - 1);
                                    Object[] methodName = new Object[1];
                                    unpackString(nameOffset, nameLength, (byte) nameLength, methodName);
                                    method = lookupClass.getMethod((String) methodName[0], Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class);
                                    LayoutInfo.methodCache.put(-921220283, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, lookupArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            // In this case the first index comes from another reflective call. The
                            // second is row * width + column, for example 2 * 8 + 3 = 19.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] indexArgs = new Object[11];
                                    indexArgs[10] = state;
                                    indexArgs[9] = (int) tableWidth;
                                    indexArgs[8] = state;
                                    indexArgs[7] = (int) tableWidth;
                                    indexArgs[6] = (int) tableWidth;
                                    indexArgs[5] = state;
                                    indexArgs[4] = state;
                                    indexArgs[3] = (int) tableWidth;
                                    indexArgs[2] = (int) tableWidth;
                                    indexArgs[1] = state;
                                    indexArgs[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1951280655);
                                    if (method == null) {
                                        method = ((Class) LayoutInfo.resolveClass(
                                                (KeyEvent.getMaxKeyCode() >> 16) + 3340,
                                                (char) View.MeasureSpec.getSize(0),
                                                TextUtils.indexOf("", '0') + 49))
                                                .getMethod("", Object.class, Object.class, int.class,
                                                        int.class, Object.class, Object.class, int.class,
                                                        int.class, Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(1951280655, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * tableWidth
                                        + state.secondColumn;

                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];

                                // stepIndex is set to altStepIndex + 21 reduced modulo 128.
                                int step = altStepIndex + 21;

                                stepIndex = step % 128;
                                int parity = step % 2;

                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one to the left and wraps. Adding
                                // width - 1 instead of subtracting 1 keeps the value non-negative,
                                // so with width 8, column 0 becomes 7 and column 5 becomes 4.
                                state.firstColumn = (state.firstColumn + tableWidth
                                        - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth
                                        - 1) % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth
                                        + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Different row and column: the two columns are swapped, taking
                                // the opposite corners of their rectangle. Rows 1 and 3 with
                                // columns 2 and 6 at width 8 give indexes 14 and 26.
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth
                                        + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }

                        // Each step consumes two characters, so the loop stops exactly at the even
                        // pairLength.
                        state.position += 2;
                    }
                }

                // The XOR runs over the whole output after the grid step, including a trailing odd
                // character.
                for (int index = 0; index < length; ++index) {
                    int mask = 0x359a;
                    decoded[index] = (char) (decoded[index] ^ mask);
                }

                result[0] = new String(decoded);
                return;
            }

            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause instead hands the caller the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;

        } catch (Throwable thrown) {
            // Throwing the result lets this method end here for flow analysis, even though
            // rethrowUnchecked always throws.
            throw rethrowUnchecked(thrown);
        }
    }


    // Unpacks a string from scrambleKey and stores it in output[0].
    private static void unpackString(short packed,
                                     short length,
                                     byte offset,
                                     Object[] output) {
        // The output array holds 1 - 3 * length bytes, and the loop ends when i reaches -3 *
        // length. With length 0, as every call here passes, one byte equal to packed + 120 is
        // stored and the method returns before scrambleKey is read.
        int offset_ = offset;
        int displayBase = 3 - offset_

                * 3;
        int start = packed + 120;

        int charAtResult = length * 3;
        byte[] descrambler = scrambleKey;
        byte[] upackedString = new byte[1
                - charAtResult
        ];
        int i = 0;
        charAtResult = 0 - charAtResult;
        // If scrambleKey is null, the start value is derived from displayBase and the length
        // instead of from packed.
        if (descrambler == null) {
            i = 0;
            start = displayBase + -charAtResult;
        }
        do {

            ++displayBase;
            upackedString[i] = (byte) start;
            if (i == charAtResult) {
                // The String(byte[], int) constructor uses the int as the high byte of each char.
                // With 0, each char is the byte's unsigned value, from 0 to 255.
                output[0] = new String(upackedString, 0);
                return;
            }

            ++i;
            // Each further byte is the previous value minus the next scrambleKey entry, read at an
            // index that advances by one per pass.
            start += -descrambler[displayBase];

        }
        while (true);
    }

    /**
     * Called once from the static block at class load, before any layout or decoding can run.
     */
    static void initStatics() {
        scrambleKey = new byte[]{};
        initValue = 200;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as it is
     * without a throws clause. Returning RuntimeException lets callers write throw
     * rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] scrambleKey;
    private static int initValue;
    /**
     * stepIndex and altStepIndex are updated only inside decryptString, each time reduced modulo
     * 128.
     */
    private static int stepIndex = 0;

    private static int altStepIndex = 1;
    /**
     * transformCounter is only read; transformVar receives values derived from it in
     * layoutCameraPreview.
     */
    private static int transformCounter = 0;
    private static int transformVar = 1;
    /**
     * Mapped through the reflective method to give the grid row width.
     */
    private static char keyChar = (char) '\u7df7';
    /**
     * The source grid for decoding; decryptString copies each entry through the reflective mapping
     * before using it.
     */
    private static char[] keyTable = {};

}
