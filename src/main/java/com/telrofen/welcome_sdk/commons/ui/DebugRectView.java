/*
 * Debug overlay view that outlines two rectangles, each with one label near its top-left corner
 * and one near its bottom-right corner, in half-transparent red and green. Every constructor calls
 * initDefaults, so both paints and all four labels exist before the first onDraw. setSize acts
 * once: it logs the source dimensions through Timber, using a format string produced by decode,
 * and stores the ratio of the view's size to the source size. decode rebuilds strings from
 * reversed code arrays through a character table; the table entries, a shift value and a
 * cursor-advancing helper all come from static methods found by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

import timber.log.Timber;

public class DebugRectView extends View {
    /**
     * Byte table read by decodeName; it is filled by initNameTable from the static initializer,
     * before any decode call can run.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int decodeSecondaryCounter;
    private static int decodePrimaryCounter;
    private static int secondaryCounter;
    private static int primaryCounter;
    /**
     * Argument passed to the reflected shift lookup in decode; the value returned is subtracted
     * from every decoded character.
     */
    private static int shiftSeed;
    /**
     * Select which input decode reads: byte input is checked first, then char input, and the int
     * array is used only when both flags are false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Source characters for the lookup table; decode converts each of them through a reflected
     * method before any lookup.
     */
    private static char[] alphabet;
    /**
     * Edge coordinates of the first rectangle, read by onDraw; the second set below plays the same
     * role for the second rectangle.
     */
    private float firstLeft;
    private Paint secondPaint;
    private String secondTopLabel;
    private String firstBottomLabel;
    private float firstRight;
    /**
     * Per-axis ratio of view size to source size, computed once in setSize.
     */
    private float scaleY;
    private float scaleX;
    private String firstTopLabel;
    private Paint firstPaint;
    private String secondBottomLabel;
    private float secondBottom;
    private float secondLeft;
    private float secondRight;
    private float firstBottom;
    private float firstTop;
    /**
     * Guards setSize so that logging and scaling happen only on the first call.
     */
    private boolean sizeSet;
    private float secondTop;

    static {
        // Runs before the other static assignments, so nameTable is populated before decodeName
        // can read it.
        initNameTable();
        decodeSecondaryCounter = 0;
        decodePrimaryCounter = 1;
        secondaryCounter = 0;
        primaryCounter = 1;
        shiftSeed = 686868367;
        useCharInput = true;
        useByteInput = true;
        alphabet = new char[]{};
    }

    public DebugRectView(Context context) {
        super(context);
        initDefaults();
    }

    public DebugRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    private void initDefaults() {
        int ignored = 2 % 2;
        // Empty labels give drawText non-null strings, so onDraw draws nothing visible for them
        // without failing.
        firstTopLabel = "";
        firstBottomLabel = "";
        secondTopLabel = "";
        secondBottomLabel = "";
        (firstPaint = new Paint()).setColor(-65536);
        firstPaint.setAlpha(128);
        firstPaint.setStrokeWidth(8.0F);
        firstPaint.setTextSize(48.0F);
        (secondPaint = new Paint()).setColor(-16711936);
        secondPaint.setAlpha(128);
        secondPaint.setStrokeWidth(8.0F);
        secondPaint.setTextSize(48.0F);
        int step = secondaryCounter + 49;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int ignored = 2 % 2;
        int step = secondaryCounter + 25;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            super.onSizeChanged(w, h, oldw, oldh);
            throw null;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int ignored = 2 % 2;
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // drawText treats its y as the text baseline, so the top label sits just above the top
        // edge, starting at the left edge, while the bottom label sits above the bottom edge and
        // runs rightward from the right edge.
        canvas.drawText(firstTopLabel, firstLeft, this.firstTop, firstPaint);
        canvas.drawText(firstBottomLabel, firstRight, this.firstBottom,
                firstPaint);
        float left = firstLeft;
        float firstTop = this.firstTop;
        // Four lines trace the outline (top, bottom, left and right edges) between the stored
        // coordinates; each stroke is centred on its line, so an 8-pixel stroke reaches 4 pixels
        // to either side.
        canvas.drawLine(left, firstTop, firstRight, firstTop, firstPaint);
        float bottomLeft = firstLeft;
        float firstBottom = this.firstBottom;
        canvas.drawLine(bottomLeft, firstBottom, firstRight, firstBottom,
                firstPaint);
        float leftEdge = firstLeft;
        canvas.drawLine(leftEdge, this.firstTop, leftEdge, this.firstBottom, firstPaint);
        float rightEdge = firstRight;
        canvas.drawLine(rightEdge, this.firstTop, rightEdge, this.firstBottom, firstPaint);
        // The second rectangle repeats the same label-then-outline sequence, using secondPaint.
        canvas.drawText(secondTopLabel, this.secondLeft, this.secondTop, secondPaint);
        canvas.drawText(secondBottomLabel, this.secondRight, this.secondBottom, secondPaint);
        float secondLeft = this.secondLeft;
        float secondTop = this.secondTop;
        canvas.drawLine(secondLeft, secondTop, this.secondRight,
                secondTop, secondPaint);
        float secondBottomLeft = this.secondLeft;
        float secondBottom = this.secondBottom;
        canvas.drawLine(secondBottomLeft, secondBottom, this.secondRight, secondBottom, secondPaint);
        float secondLeftEdge = this.secondLeft;
        canvas.drawLine(secondLeftEdge, this.secondTop, secondLeftEdge, this.secondBottom,
                secondPaint);
        float secondRight = this.secondRight;
        canvas.drawLine(secondRight, this.secondTop, secondRight,
                this.secondBottom, secondPaint);
        int nextStep = secondaryCounter + 107;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void setSize(float sourceWidth, float sourceHeight) {
        int ignored = 2 % 2;
        int step = secondaryCounter + 61;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only the first call has any effect; later calls, even with different sizes, keep the
        // first scale.
        if (!sizeSet) {
            int decodeOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
            Object[] decoded = new Object[1];
            // Only the byte input is supplied here, which is the input decode reads while
            // useByteInput is set; the offset shifts every table lookup.
            decode(null, null,
                    "",
                    decodeOffset, decoded);
            // intern() returns the pooled copy of the format string; the two floats are boxed as
            // the format arguments.
            Timber.d(((String) decoded[0]).intern(), Float.valueOf(sourceWidth), Float.valueOf(sourceHeight));
            sizeSet = true;
            // Example: a view 1080 pixels wide showing a 540-pixel source gives scaleX 2.0.
            // Because this is float division, a zero source size yields Infinity or NaN rather
            // than throwing.
            scaleX = getWidth() / sourceWidth;
            scaleY = getHeight() / sourceHeight;
            int nextStep = primaryCounter + 113;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    // Decodes an obfuscated string through a character table resolved by reflection.
    private static void decode(int[] codes, String chars, String bytes, int offset, Object[] out) {
        // The result is delivered through out[0], not returned; every failure, including checked
        // exceptions from reflection, leaves through rethrow without a throws clause.
        try {
            int ignored = 2 % 2;
            // ISO-8859-1 encodes each char below 256 as exactly one byte, so byteCodes has one
            // entry per input character.
            byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
            CharCursor cursor = new CharCursor();
            // The alphabet characters are converted into a new array, so the static alphabet
            // itself is left unchanged.
            char[] table = DebugRectView.alphabet;
            Throwable failure;
            // Any reflective failure breaks out of this labelled block with failure set, skipping
            // the normal return paths and reaching the rethrow code below.
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached under fixed integer keys, so class
                            // resolution and name building happen only on a cache miss, and later
                            // calls reuse the stored Method.
                            Object method = LayoutInfo.methodCache.get(43987217);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class ownerClass = (Class) LayoutInfo.resolveClass(2755
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 30);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = ownerClass.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(43987217, method);
                            }
                            // invoke with a null receiver requires a static method; a null result
                            // would fail on unboxing inside the try and be captured as failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = charValue;
                        position++;
                        int step = decodePrimaryCounter + 47;
                        decodeSecondaryCounter = step % 128;
                        int parity = step % 2;
                    }
                    table = mapped;
                }
                // The shift is fetched once per decode call, from another cached static method
                // that takes shiftSeed.
                int seed = DebugRectView.shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = LayoutInfo.methodCache.get(-606325541);
                    if (method == null) {
                        Class ownerClass = (Class) LayoutInfo.resolveClass(2235 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) Gravity.getAbsoluteGravity(0, 0), 30 - KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = ownerClass.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-606325541, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                if (useByteInput) {
                    // Output index i reads input position length-1-i, so the text comes out
                    // reversed: with three bytes, index 0 reads byteCodes[2] and index 2 reads
                    // byteCodes[0]. Each code plus offset selects a table entry, and shift is then
                    // subtracted.
                    cursor.length = byteCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    // This loop has no increment of its own, so it ends only through the helper
                    // call below.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[byteCodes[cursor.length
                                - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(47290619);
                            if (method == null) {
                                int classIndex = -1 - ImageFormat.getBitsPerPixel(0);
                                char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) LayoutInfo.resolveClass(classIndex, classKey,
                                        43 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(47290619, method);
                            }
                            // The reflected helper advances the cursor.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char input uses the same reversed lookup, except that the offset is subtracted
                // rather than added.
                if (useCharInput) {
                    int step = decodeSecondaryCounter + 63;
                    decodePrimaryCounter = step % 128;
                    char[] result;
                    if (step % 2 == 0) {
                        cursor.length = charCodes.length;
                        result = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = charCodes.length;
                        result = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[charCodes[cursor.length
                                - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(47290619);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass(TextUtils.getOffsetAfter("", 0),
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 43))
                                        .getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(47290619, method);
                            }
                            // The reflected helper advances the cursor.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int input is the last fallback: it uses the same reversed lookup with the offset
                // subtracted, but advances the index directly, without reflection.
                int next = 0;
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    result[cursor.index] = (char) (table[codes[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    next = cursor.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // unwrapping the cause rethrows the target's own exception, or the original one when
            // there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; this throw exists only to satisfy the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from the name table.
    private static void decodeName(byte indexSeed, int lengthSeed, int valueSeed, Object[] out) {
        // The output has 1 - 3*lengthSeed bytes; the first byte comes from valueSeed, and each
        // later byte subtracts the next table entry, starting at index 4 - 4*indexSeed.
        int lengthFactor = lengthSeed * 3;
        int value = 119 - valueSeed * 2;
        int index = 3 - indexSeed * 4;
        byte[] table = nameTable;
        byte[] result = new byte[1 - lengthFactor];
        int lastIndex = 0 - lengthFactor;
        int position = -1;
        if (table == null) {
            value += -lastIndex;
        }
        // A one-byte result is finished on the first pass, before the table is ever read.
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == lastIndex) {
                // The String(byte[], int) constructor places the given high byte, here 0, above
                // each byte, so each byte becomes one char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -table[index];
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 52;
    }

    /**
     * Because the cast to T is erased, any Throwable, checked or not, propagates unchanged, while
     * callers see a RuntimeException return type that they can throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
