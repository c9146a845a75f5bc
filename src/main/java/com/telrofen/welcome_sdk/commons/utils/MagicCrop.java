/*
 * Computes a face crop region from the two eye landmarks, optionally copies that region out of the
 * source bitmap, and classifies whether the face is too large, too small or acceptable for
 * capture. The constructor does all of the geometry up front and stores the results in instance
 * fields, so getCropBounds, getCroppedBitmap and the size check only read them. Log messages are
 * rebuilt at run time by decodeString, which walks static tables and calls helper methods that are
 * found by reflection and cached in LayoutInfo.methodCache. The static counter fields are shared
 * by every instance and are advanced modulo 128 as methods run.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.util.Arrays;

import timber.log.Timber;

public class MagicCrop {
    /**
     * Byte table that buildLookupName adds up to form reflective method names; it is filled by
     * initLookupTable from the static initializer.
     */
    private static byte[] lookupTable;
    private static int lookupSeed;
    /**
     * Char table that decodeString reads, stepping backward from a computed position, when it is
     * not using encodedBytes.
     */
    private static short[] encodedChars;
    /**
     * Shared counters that decodeString advances by fixed steps and reduces modulo 128.
     */
    private static int decodeCursor;
    private static int decodeCursorSlot;
    /**
     * Shared counters stepped modulo 128 by the instance methods; in getCroppedBitmap the parity
     * of the stepped value picks which branch runs.
     */
    private static int cursor;
    private static int cursorSlot;
    /**
     * Integer keys that decodeString XORs with a fixed 64-bit constant and truncates to int before
     * using them as offsets or length adjustments.
     */
    private static int keyA;
    /**
     * When non-null, decodeString takes its length and characters from this byte table instead of
     * encodedChars.
     */
    private static byte[] encodedBytes;
    private static int keyB;
    private static int keyC;
    /**
     * Stays 0 when the constructor gets no bitmap, and the size check then compares against 0.
     */
    private int bitmapHeight;
    /**
     * Integer version of the crop rectangle; each edge is truncated toward zero from the float
     * crop values.
     */
    private Rect cropBounds;
    private float cropHeight;
    private float cropLeft0;
    private float cropTop0;
    private float cropWidth;
    private float cropX;
    private float cropY;
    /**
     * Vector from the left eye to the right eye; its length sets the scale of the whole crop.
     */
    private float eyeDx;
    private float eyeDy;
    private float eyeDistance;
    private Bitmap croppedBitmap;
    /**
     * When false, no crop is made and getCroppedBitmap logs a warning and returns null.
     */
    private boolean doCrop;
    /**
     * True only when the constructor received a non-null bitmap.
     */
    private boolean hasBitmap;
    private float leftEyeX;
    private float leftEyeY;
    /**
     * Smallest acceptable crop width; the constructor never lets it fall below 270.
     */
    private float minSize;
    private float rightEyeX;
    private float rightEyeY;
    /**
     * Crop edge length before the 1.2 enlargement; unit is the same value.
     */
    private float scale;
    private float unit;
    private int bitmapWidth;

    static {
        // Must run before any decodeString call, because buildLookupName reads lookupTable.
        initLookupTable();
        decodeCursor = 0;
        decodeCursorSlot = 1;
        cursor = 0;
        cursorSlot = 1;
        keyA = -1719708434;
        encodedBytes = new byte[]{};
        keyB = -2005327860;
        keyC = -730728450;
    }

    // Classifies the face by the size of its crop area compared to the bitmap and the minimum size.
    public static Object dispatchDisplayHint(Object[] args, int check, int checkInverse, int identity) {
        // args[0] must be a MagicCrop; any other value fails the cast with ClassCastException.
        MagicCrop crop = (MagicCrop) args[0];
        int parity = 2 % 2;
        // A missing bitmap is only logged; the checks below go on with bitmapWidth and
        // bitmapHeight at 0.
        if (!crop.hasBitmap) {
            int start = TextUtils.getOffsetAfter("", 0) - 285635651;
            short shift = (short) (Color.blue(0) + 93);
            byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            int seed = -1544083324 - (ViewConfiguration.getTapTimeout() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int lengthCode = -36 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(start, shift, mask, seed, lengthCode, out);
            Timber.w(((String) out[0]).intern());
        }
        // The width limit is whichever is larger: 66% of the bitmap width or 1.5 times minSize.
        // With a bitmap 1000 wide and minSize 270, the two candidates are 660 and 405, so the
        // limit is 660. With no bitmap the limit is 405.
        float maxWidth = (float) Math.max(crop.bitmapWidth * 0.66, crop.minSize * 1.5);
        float width = crop.cropWidth;
        // Width is tested first, so a face that is both too wide and too tall is reported as
        // FACE_TOO_CLOSE from the shared fall-through below.
        if (!(width > maxWidth)) {
            int current = MagicCrop.cursor;
            int next = current + 113;
            cursorSlot = next % 128;
            int nextParity = next % 2;
            // The height limit has no minSize alternative. With no bitmap the limit is 0, so any
            // positive crop height reaches FACE_TOO_CLOSE even when the width passed.
            if (!(crop.cropHeight > crop.bitmapHeight * 0.66)) {
                // A width under minSize means the face is too small. For example, a crop 200 wide
                // with minSize 270 returns INSUFFICIENT_FACE_SIZE.
                if (width < crop.minSize) {
                    current += 81;
                    cursorSlot = current % 128;
                    int currentParity = current % 2;
                    int start = -285635574 - Gravity.getAbsoluteGravity(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short shift = (short) (-82 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    byte mask = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int seed = -1560860554 - Color.rgb(0, 0, 0);
                    int lengthCode = -35 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(start, shift, mask, seed, lengthCode, out);
                    Timber.d(((String) out[0]).intern());
                    return FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE;
                }
                // Reached only when the width is between minSize and the width limit and the
                // height is within 66% of the bitmap height.
                return FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
            }
        }
        // Reached when either the width or the height exceeded its limit.
        int start = Gravity.getAbsoluteGravity(0, 0) - 285635588;
        short shift = (short) (-61 - (byte) KeyEvent.getModifierMetaStateMask());
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int seed = -1544083337 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int lengthCode = -34 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(start, shift, mask, seed, lengthCode, out);
        Timber.d(((String) out[0]).intern());
        return FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE;
    }

    /**
     * The rightEye and leftEye of faceLandmarksState must be non-null. All crop values are
     * computed here, and the size check later reads them.
     */
    public MagicCrop(FaceProcessingUtils.FaceLandmarksState faceLandmarksState, Bitmap bitmap, boolean doCrop, float minCaptureSize) {
        this.rightEyeX = faceLandmarksState.rightEye.x;
        this.rightEyeY = faceLandmarksState.rightEye.y;
        this.leftEyeX = faceLandmarksState.leftEye.x;
        this.leftEyeY = faceLandmarksState.leftEye.y;

        // Eye distance is the Euclidean length of the eye vector. With the right eye at (400,500)
        // and the left eye at (500,500), eyeDx is -100 and eyeDistance is 100.
        this.eyeDx = this.rightEyeX - this.leftEyeX;
        this.eyeDy = this.rightEyeY - this.leftEyeY;
        eyeDistance = (float) Math.sqrt(this.eyeDx * this.eyeDx + this.eyeDy * this.eyeDy);

        //How much we should scale the image to keep the eyes at a proper distance
        scale = eyeDistance / 0.3849F;

        // Continuing the example, scale and unit are 100/0.3849, about 259.81.
        unit = scale;

        float xRate = 0.3075F;
        float yRate = 0.397F;


        // Anchored on the right eye. In the example, cropLeft0 = 400 - 0.3075*259.81 ≈ 320.11 and
        // cropTop0 = 500 - 0.397*259.81 ≈ 396.86.
        cropLeft0 = rightEyeX - xRate * unit ;
        cropTop0 = rightEyeY - yRate * unit ;
        // The crop is 1.2 units square, about 311.77 in the example.
        cropWidth = unit * 1.2F;
        cropHeight = 1.2F * unit;

        //scaled crop
        cropX = cropLeft0 - (cropWidth - unit) / 2;

        // Centering the enlarged square moves the origin back by half the growth,
        // (311.77-259.81)/2 ≈ 25.98, which gives cropX ≈ 294.13 and cropY ≈ 370.88.
        cropY = cropTop0 - (cropHeight - unit) / 2;

        // In the example the Rect is (294, 370, 605, 682): right = (int)(311.77+294.13) and bottom
        // = (int)(311.77+370.88). Because each edge is truncated separately, the Rect width can
        // differ by one from (int)cropWidth.
        cropBounds = new Rect((int)cropX, (int)cropY,(int)( + cropWidth + cropX), (int)(cropHeight + cropY));

        this.doCrop = doCrop;
        // Without a bitmap, the bitmap sizes stay 0 and croppedBitmap stays null whatever doCrop
        // is.
        if (bitmap != null) {
            this.hasBitmap = true;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            if (doCrop) {
                // crop
                croppedBitmap = cropBitmap(bitmap, (int) cropX, (int) cropY, (int) cropWidth, (int) cropHeight);
            }
        }

        // The floor of 270 applies even when minCaptureSize is smaller; a larger minCaptureSize is
        // used as it is.
        this.minSize = Math.max(minCaptureSize, 270f);
    }


    /**
     * Every path returns croppedBitmap. That value is null when cropping was off, when there was
     * no bitmap, or when cropBitmap rejected a region that left the source.
     */
    public final Bitmap getCroppedBitmap() {
        int parity = 2 % 2;
        int slot = cursorSlot;
        // The parity of the stepped counter picks between the two branches; both branches stop on
        // doCrop being false.
        int next = slot + 123;
        cursor = next % 128;
        checked: {
            if (next % 2 != 0) {
                boolean doCrop = this.doCrop;
                int trap = 62 / 0;
                if (!doCrop) {
                    break checked;
                }
            } else if (!this.doCrop) {
                break checked;
            }
            // doCrop is true here; the warning covers the case where it was requested without a
            // bitmap, and croppedBitmap is then null.
            if (!hasBitmap) {
                slot += 75;
                cursor = slot % 128;
                int slotParity = slot % 2;
                int start = KeyEvent.keyCodeFromString("") - 285635776;
                short shift = (short) (KeyEvent.getDeadChar(0, 0) + 68);
                byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
                int seed = -1544083324 - Color.alpha(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int lengthCode = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 36;
                Object[] out = new Object[1];
                decodeString(start, shift, mask, seed, lengthCode, out);
                Timber.w(((String) out[0]).intern());
            }
            return croppedBitmap;
        }
        // Reached when doCrop is false; a warning is logged and the unset croppedBitmap is
        // returned.
        int start = -285635721 - View.combineMeasuredStates(0, 0);
        short shift = (short) (-63 - (ViewConfiguration.getTouchSlop() >> 8));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte mask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        int seed = -1544083323 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int lengthCode = -36 - TextUtils.indexOf("", '0');
        Object[] out = new Object[1];
        decodeString(start, shift, mask, seed, lengthCode, out);
        Timber.w(((String) out[0]).intern());
        return croppedBitmap;
    }

    public static Object dispatch(Object[] args, int check, int checkInverse, int identity) {
        // Forwards directly; the extra integer arguments are passed along but not read.
        return dispatchDisplayHint(args, check, checkInverse, identity);
    }

    /** Frees the cropped bitmap. */
    public final void release() {
        cancel();
    }

    /**
     * Recycles croppedBitmap only if it exists and is not already recycled, so repeated calls do
     * nothing more. The field still holds the recycled bitmap afterward.
     */
    public final void cancel() {
        int parity = 2 % 2;
        Bitmap bitmap = croppedBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            int next = cursor + 69;
            cursorSlot = next % 128;
            if (next % 2 == 0) {
                croppedBitmap.recycle();
                int trap = 47 / 0;
            } else {
                croppedBitmap.recycle();
            }
        }
        int next = cursorSlot + 23;
        cursor = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the Rect held in the field, so a caller that changes it changes what later callers
     * see.
     */
    public final Rect getCropBounds() {
        int parity = 2 % 2;
        int next = cursorSlot + 49;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return cropBounds;
    }

    // Copies the given area into a new bitmap; returns null when the area leaves the source bitmap.
    private static Bitmap cropBitmap(Bitmap bitmap, int left, int top, int width, int height) {
        int parity = 2 % 2;
        // After these three checks pass, offset is always 0 and copyWidth and copyHeight equal
        // width and height, so the whole region is copied. Bitmap.createBitmap throws
        // IllegalArgumentException when width or height is 0 or less.
        if (left >= 0 && top >= 0) {
            int right = left + width;
            if (right <= bitmap.getWidth()) {
                int bottom = top + height;
                if (bottom <= bitmap.getHeight()) {
                    // The new bitmap uses the same config as the source.
                    Bitmap cropped = Bitmap.createBitmap(width, height, bitmap.getConfig());
                    int offset = Math.abs(Math.min(0, left));
                    int copyWidth = width - Math.abs(Math.min(0, bitmap.getWidth() - right));
                    int copyHeight = height - Math.abs(Math.min(0, bitmap.getHeight() - bottom));
                    if (copyWidth > 0) {
                        int next = cursorSlot + 43;
                        int slot = next % 128;
                        cursor = slot;
                        int nextParity = next % 2;
                        if (copyHeight > 0) {
                            slot += 31;
                            cursorSlot = slot % 128;
                            int slotParity = slot % 2;
                            int[] pixels = new int[cropped.getWidth() * cropped.getHeight()];
                            // Filled before the copy so that any pixels the copy does not reach
                            // have a fixed value.
                            Arrays.fill(pixels, -2147483647);
                            // Uses the crop width as the row stride, so each source row lands in
                            // one full row of the pixel array.
                            bitmap.getPixels(pixels, offset, cropped.getWidth(), left, top, copyWidth, copyHeight);
                            cropped.setPixels(pixels, 0, cropped.getWidth(), 0, 0, cropped.getWidth(), cropped.getHeight());
                        }
                    }
                    return cropped;
                }
            }
        }
        // Reached when the region starts at a negative coordinate or passes the right or bottom
        // edge; the failure is logged and null is returned.
        int start = -285635563 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 116);
        byte mask = (byte) TextUtils.getOffsetBefore("", 0);
        int seed = -1544083331 - (KeyEvent.getMaxKeyCode() >> 16);
        int lengthCode = View.resolveSizeAndState(0, 0, 0) - 35;
        Object[] out = new Object[1];
        decodeString(start, shift, mask, seed, lengthCode, out);
        Timber.d(((String) out[0]).intern());
        int next = cursor + 97;
        cursorSlot = next % 128;
        int nextParity = next % 2;
        return null;
    }

    // Rebuilds an encoded string from the static tables and stores it in out[0].
    private static void decodeString(int start, short shift, byte mask, int seed, int lengthCode, Object[] out) {
        try {
            int parity = 2 % 2;
            // Holds the read position, the current and previous characters and the loop counter
            // for the steps below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyB = MagicCrop.keyB;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = keyB;
                    lengthArgs[0] = lengthCode;
                    // Reflective methods are looked up once per integer key and then reused from
                    // the cache.
                    Object method = LayoutInfo.methodCache.get(946907536);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) LayoutInfo.cancel((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 235, (char) (37988 - Color.argb(0, 0, 0, 0)),
                                Drawable.resolveOpacity(0, 0) + 67)).getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, method);
                    }
                    // The length comes from a cached static method that takes lengthCode and keyB;
                    // a result of -1 switches to reading the length from the tables.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int fromBytes;
                // fromBytes records that the length must be read from the tables below rather than
                // taken from the call above.
                if (length == -1) {
                    int next = decodeCursor + 25;
                    decodeCursorSlot = next % 128;
                    int nextParity = next % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each byte is passed through a cached reflective int-to-byte method into
                        // a new array; encodedBytes itself is left unchanged.
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = LayoutInfo.methodCache.get(-1932467714);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.cancel(2205 - TextUtils.indexOf("", '0'),
                                            (char) (-16777216 - Color.rgb(0, 0, 0)),
                                            KeyEvent.keyCodeFromString("") + 29);
                                    byte nameOffset = (byte) -1;
                                    byte nameBase = (byte) -nameOffset;
                                    Object[] name = new Object[1];
                                    buildLookupName(nameOffset, nameBase, (byte) (nameBase - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int keyA = MagicCrop.keyA;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = keyA;
                            indexArgs[0] = start;
                            Object method = LayoutInfo.methodCache.get(946907536);
                            if (method == null) {
                                method = ((Class) LayoutInfo.cancel(Color.red(0) + 236,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 37988),
                                        66 - TextUtils.indexOf("", '0'))).getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(946907536, method);
                            }
                            // Another call to the same cached method maps start and keyA to the
                            // index whose table byte, combined with keyB, gives the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x23f573708879202eL)
                                + (int) (MagicCrop.keyB ^ 0x23f573708879202eL));
                        int next = decodeCursor + 35;
                        decodeCursorSlot = next % 128;
                        int nextParity = next % 2;
                    } else {
                        // Used when no byte table exists: the length comes from encodedChars at
                        // start plus the keyA offset, adjusted by keyB.
                        length = (short) ((short) (int) (encodedChars[start
                                + (int) (MagicCrop.keyA ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                                + (int) (MagicCrop.keyB ^ 0x23f573708879202eL));
                    }
                }
                // A length of 0 or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts at the far end of the run and moves backward. The byte path
                    // starts one entry further on than the char path.
                    int position = start + length - 2 + (int) (MagicCrop.keyA ^ 0x23f573708879202eL);
                    int adjustment;
                    if (fromBytes != 0) {
                        adjustment = 1;
                    } else {
                        int next = decodeCursor + 101;
                        decodeCursorSlot = next % 128;
                        int nextParity = next % 2;
                        adjustment = 0;
                    }
                    state.position = position + adjustment;
                    int keyC = MagicCrop.keyC;
                    Object result;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = builder;
                        stepArgs[2] = keyC;
                        stepArgs[1] = seed;
                        stepArgs[0] = state;
                        Object method = LayoutInfo.methodCache.get(971443694);
                        if (method == null) {
                            int classCode = 2560 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) LayoutInfo.cancel(classCode,
                                    (char) (54008 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    88 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte nameOffset = (byte) -1;
                            byte nameBase = (byte) (nameOffset + 1);
                            Object[] name = new Object[1];
                            buildLookupName(nameOffset, nameBase, (byte) nameBase, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, method);
                        }
                        // A cached four-argument reflective step method produces the first
                        // character into state.current and returns the builder that it is appended
                        // to.
                        result = ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int next = decodeCursor + 109;
                        decodeCursorSlot = next % 128;
                        int nextParity = next % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x23f573708879202eL);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.counter = 1;
                    // each character is the previous one plus the shifted and masked table entry
                    while (state.counter < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (MagicCrop.encodedBytes[state.position--]
                                    ^ 0x23f573708879202eL);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedChars[state.position--]
                                    ^ 0x23f573708879202eL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause
            // is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Passes every throwable on unchanged, checked ones included, without a throws clause.
            throw rethrow(throwable);
        }
    }

    public final FaceProcessingUtils.FaceProcessingState dispatchDisplayHint() {
        // The instance is wrapped in an array for the static form; the two constants and the
        // identity hash are not read there.
        return (FaceProcessingUtils.FaceProcessingState) dispatchDisplayHint(new Object[]{this}, 229970837, -229970837,
                System.identityHashCode(this));
    }

    // Builds a method name for reflective lookup from the lookup table.
    private static void buildLookupName(int offset, int base, byte count, Object[] out) {
        // The first name byte is 104 minus base. Each later byte adds the next lookupTable entry,
        // starting after offset+5.
        int value = 104 - base;
        byte[] table = lookupTable;
        // The name is count*4+1 bytes long; with count 0, as in both callers, the loop stores one
        // byte and returns without reading the table.
        int last = count * 4;
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int index = 0;
        if (table == null) {
            value += position;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor puts 0 in the high byte of every char, so each byte
                // becomes one character from 0 to 255.
                out[0] = new String(result, 0);
                return;
            } else {
                index++;
                value += table[position];
            }
        }
    }

    /**
     * Run from the static initializer, so lookupTable is set before buildLookupName can read it.
     */
    static void initLookupTable() {
        lookupTable = new byte[]{};
        lookupSeed = 233;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
